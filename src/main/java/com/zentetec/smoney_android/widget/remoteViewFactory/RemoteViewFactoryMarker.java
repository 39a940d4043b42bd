/*
 * Empty final class with no declared members and no behavior.
 */
package com.zentetec.smoney_android.widget.remoteViewFactory;

public final class RemoteViewFactoryMarker {
}
