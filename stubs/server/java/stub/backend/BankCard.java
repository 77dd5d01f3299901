/* Part of the backend stand-in (see Backend): a user's bank card; isdefaul 1 marks the default. */
package stub.backend;

public class BankCard {
    public int id;
    public transient int userId;
    public int banktypeid;
    public String bankname;
    public String banktype;
    public String bankcode;
    public int isdefaul;
    public String realname;
    public String idcard;
    public String phone;
    public int provinceid;
    public int cityid;
    public int areaid;
    public String address;
}
