// Stand-in for the services library's parcel helpers, read once to load them.
package binder;
public class ParcelCodec {
    public static int loaded;
}
