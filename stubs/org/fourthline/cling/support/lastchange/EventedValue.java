// Replaces Cling (org.fourthline.cling.support.lastchange.EventedValue): a plain stand-in, DLNA devices can't be had here.
package org.fourthline.cling.support.lastchange;

/**
 * 设备上报的状态变量（LastChange 事件中的一个值）
 */
public class EventedValue<V> {

    public final String name;
    public final V value;

    public EventedValue(String name, V value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public V getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "(" + getName() + ") " + value;
    }
}
