// Stand-in for the UI engine's basic message channel: a named channel with its codec on a messenger.
package channels;

public class MessageChannel {
    public dart.DartMessenger messenger;
    public String name;
    public codec.JsonCodec codec;

    // The task queue and the trailing mask of the constructor are not used.
    public MessageChannel(dart.DartMessenger messenger, String name, codec.JsonCodec codec, Object taskQueue, int mask) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }
}
