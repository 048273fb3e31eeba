/*
 * Graph node that holds a monitor; it adds no callbacks, only the inherited edge list.
 */
package io.uacf.graphComponents;

import io.uacf.studio.Monitor;

public class MonitorNode extends GraphMixerNode {

    private Monitor monitor;

    public MonitorNode(Monitor monitor) {
        this.monitor = monitor;
    }

    public Monitor getMonitor() {
        return monitor;
    }
}
