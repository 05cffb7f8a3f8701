// Stand-in for the RPC address change of one subchannel.
package transport;
public class AddressUpdate {
    public Object subchannel;
    public AddressUpdate(Object subchannel) { this.subchannel = subchannel; }
}
