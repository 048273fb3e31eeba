package com.velvadex.mmdk;

/**
 * The exception of the MMDK. Its {@link Code} tells what kind of failure happened.
 */
public class MmdkError extends Exception {

    /**
     * The kinds of failure.
     */
    public enum Code {
        UNKNOWN,
        CANCELED,
        NOT_AUTHENTICATED,
        NETWORK,
        NOT_FOUND
    }

    private final Code code;

    public MmdkError() {
        this(Code.UNKNOWN);
    }

    public MmdkError(Code code) {
        super(String.valueOf(code));
        this.code = code == null ? Code.UNKNOWN : code;
    }

    public MmdkError(String message) {
        super(message);
        this.code = Code.UNKNOWN;
    }

    public MmdkError(Throwable cause) {
        super(cause);
        this.code = Code.UNKNOWN;
    }

    public MmdkError(String message, Throwable cause) {
        super(message, cause);
        this.code = Code.UNKNOWN;
    }

    public MmdkError(Code code, Throwable cause) {
        super(cause);
        this.code = code == null ? Code.UNKNOWN : code;
    }

    /**
     * @return the kind of failure, never null.
     */
    public Code getCode() {
        return code;
    }
}
