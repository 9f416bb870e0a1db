/*
 * A checked exception that wraps a Status; its message joins the status fields u and v, using
 * empty text when v is null.
 */
package api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.u + ": " + (status.v == null?"":status.v));
        this.status = status;
    }
}
