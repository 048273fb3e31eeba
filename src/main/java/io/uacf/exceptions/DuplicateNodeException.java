/*
 * Unchecked exception for attaching the same node twice to a studio graph, with the given name in
 * its message.
 */
package io.uacf.exceptions;

public class DuplicateNodeException extends RuntimeException {
    public DuplicateNodeException(String nodeName) {
        super("Attempt to attach duplicate node to studio graph: " + nodeName);
    }
}
