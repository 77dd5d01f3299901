/* Part of the backend stand-in (see Backend): a bank cards can be added for, from seed/banktypes.json. */
package stub.backend;

public class BankType {
    public int id;
    public String bankname;
    public String logo;
}
