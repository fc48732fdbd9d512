/*
 * Fixed string table that connect passes to SerialManager.configure before starting the port.
 */
package talrelia.bike;

public class ProtocolStrings {

    public static final String[] entries = new String[]{

        "^jh)]jlpi)hj]dn_f_`hj",
        "^jh)\\itoph)hj]dmjrdibgdo`",
        "^jh)\\itoph)hj]d)_`qd^`"

    };

}
