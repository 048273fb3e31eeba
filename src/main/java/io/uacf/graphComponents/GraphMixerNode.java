/*
 * Base node of a mixer graph that keeps an ordered list of outgoing edges and answers whether a
 * given node, processor or monitor sits directly at the end of one of them.
 */
package io.uacf.graphComponents;

import io.uacf.studio.Monitor;
import io.uacf.studio.Processor;

import java.util.ArrayList;
import java.util.List;

public class GraphMixerNode {

    private List<GraphMixerEdge> edges = new ArrayList<>();

    /**
     * Package-private, so nodes are created within this package, as the monitor, processor and
     * producer subclasses are.
     */
    GraphMixerNode() {}

    public void addEdge(GraphMixerEdge edge) {
        edges.add(edge);
    }

    public List<GraphMixerEdge> getEdges() {
        return edges;
    }

    public boolean has(GraphMixerNode node) {
        for (GraphMixerEdge edge : edges) {
            // Only direct children are checked, not deeper nodes; equals is not overridden by
            // these node classes, so the match is by identity.
            if (node.equals(edge.getOutputNode())) {
                return true;
            }
        }
        return false;
    }

    public boolean has(Processor processor) {
        for (GraphMixerEdge edge : edges) {
            GraphMixerNode outNode = edge.getOutputNode();
            if (outNode instanceof ProcessorNode) {
                if (((ProcessorNode) outNode).getProcessor().equals(processor)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean has(Monitor monitor) {
        for (GraphMixerEdge edge : edges) {
            GraphMixerNode outNode = edge.getOutputNode();
            if (outNode instanceof MonitorNode) {
                if (((MonitorNode) outNode).getMonitor().equals(monitor)) {
                    return true;
                }
            }
        }
        return false;
    }
}
