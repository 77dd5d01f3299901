/* Part of the backend stand-in (see Backend): a user's receiving address. */
package stub.backend;

public class Address {
    public int id;
    public transient int userId;
    public String receivedname;
    public String receivedphone;
    public String province;
    public String city;
    public String area;
    public int provinceid;
    public int cityid;
    public int areaid;
    public String detail;
    /** The whole address, region and detail, as orders carry it. */
    public String addressdetail;
}
