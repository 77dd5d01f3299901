/* Part of the backend stand-in (see Backend): a user's application to become a partner. */
package stub.backend;

public class PartnerApplication {
    public int cid;
    public String realname;
    public String phone;
    public int aglevel;
    /** The region the partner covers, as deep as the level asks; null where the level needs none. */
    public Integer proid;
    public Integer cityid;
    public Integer areaid;
    public long time;
}
