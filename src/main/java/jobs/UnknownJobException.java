/*
 * Checked exception a JobCreator throws for a tag it cannot map.
 */
package jobs;

public final class UnknownJobException extends Exception {

    public UnknownJobException(String message) {
        super(message);
    }
}
