/* Part of the backend stand-in (see Backend): a shop, its owner, and what it has been paid. */
package stub.backend;

import java.util.ArrayList;
import java.util.List;

public class Shop {
    public int id;
    public int ownerId;
    /** The shop's kind: the home page's app icon id. */
    public int type;
    public double distance;
    public String busname;
    public String bak1;
    public String headurl;
    public String coverurl;
    public String address;
    public double score;
    /** The profit share that goes to the payer as points, a fraction. */
    public double scale;
    public double money;
    public double freezeMoney;
    public double point;
    public final transient List<Payment> payments = new ArrayList<>();

    /** One payment a user made to the shop. */
    public static class Payment {
        public int userId;
        public double money;
        public double point;
        public long time;
    }
}
