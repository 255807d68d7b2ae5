/*
 * Checked I/O exception that carries only a message.
 */
package qb;

import java.io.IOException;

public final class a_2 extends IOException {

    private static final long serialVersionUID = 1L;

    public a_2(String message) {
        super(message);

    }

}
