// Stand-in for the services library's request written into a parcel.
package gmsapi;
public class RequestParcel {
    public String value;
    public RequestParcel(String value) { this.value = value; }
    public void writeToParcel(android.os.Parcel parcel, int flags) { parcel.writeString(value); }
}
