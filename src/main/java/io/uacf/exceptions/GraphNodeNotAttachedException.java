/*
 * Unchecked exception for attaching to a graph node that is not yet attached, with the given name
 * in its message.
 */
package io.uacf.exceptions;

public class GraphNodeNotAttachedException extends RuntimeException {
    public GraphNodeNotAttachedException(String nodeName) {
        super("Attempt to attach to an unattached studio graph node: " + nodeName);
    }
}
