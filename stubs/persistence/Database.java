// Stand-in for the ad SDK's database: only its checked failure is used here.
package persistence;

public final class Database {

    public static class DatabaseException extends Exception {
        public DatabaseException(String message) {
            super(message);
        }
    }
}
