/* Part of the backend stand-in (see Backend): the mine tab's state, seeded from mine.json. */
package stub.backend;

import java.util.ArrayList;
import java.util.List;

public class Mine {
    /** Money and point records, newest first; kind is money, point, waitpoint or freezepoint. */
    public List<Record> records = new ArrayList<>();
    /** The users' evaluations of shops and products. */
    public List<Remark> remarks = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    /** Recharge orders; paid only when the payment service confirms, which nothing here does. */
    public List<Recharge> recharges = new ArrayList<>();

    public static class Record {
        transient int userid;
        transient String kind;
        public String time;
        public String typename;
        public String remark;
        public double amount;
    }

    public static class Remark {
        transient int userid;
        public String target;
        public String contents;
        public double score;
        public String time;
    }

    public static class Feedback {
        public int userid;
        public String content;
        public String time;
    }

    public static class Recharge {
        public int id;
        public int userid;
        public double money;
        public int paytype;
        public boolean paid;
    }
}
