/* Part of the backend stand-in (see Backend): a user account as the app's User reads it. */
package stub.backend;

public class Account {
    public int id;
    public String phone;
    transient String password;
    transient String paypwd;
    public String nickname;
    public String headurl;
    public int sex;
    public String addressdetail;
    public String auth;
    public int level;
    public String levelname;
    public double money;
    public double point;
    public int isproxy;
    public String inviter;
    // mine tab: frozen money, waiting and frozen points, yesterday's points and scale, the user's shop (0: none)
    public double freezemoney;
    public double waitpoint;
    public double freezepoint;
    public double yespoint;
    public double yesscale;
    public int bid;
}
