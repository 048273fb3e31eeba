/*
 * Pairs a task status with result data or an exception, and is built only through static factories
 * because both constructors are private.
 */
package com.fennora.core.tasks;

public final class Result<T> {

    private Task.Status status;
    private T data;
    private Exception exception;

    public static Result error(Exception error) {
        return new Result(Task.Status.ERROR, null, error);
    }

    /**
     * Status-only results, such as cancelled or running, carry null data and a null exception.
     */
    private Result(Task.Status status) {
        this(status, null, null);
    }

    private Result(Task.Status status, T data, Exception exception) {
        this.status = status;
        this.data = data;
        this.exception = exception;
    }

    public static Result cancelled() {
        return new Result(Task.Status.CANCELLED);
    }

    public static <T> Result<T> error(T data, Exception exception) {
        return new Result(Task.Status.ERROR, null, exception);
    }

    public static Result running() {
        return new Result(Task.Status.RUNNING);
    }

    /**
     * Only success stores the supplied data; the other factories set it to null.
     */
    public static <T> Result<T> success(T data) {
        return new Result<>(Task.Status.SUCCESS, data, null);
    }

    public T getData() {
        return data;
    }

    public Exception getException() {
        return exception;
    }

    public Task.Status getStatus() {
        return status;
    }
}
