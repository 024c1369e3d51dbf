/*
 * Recomputes the audio capabilities each time the platform reports audio devices added or removed,
 * and passes the result to the owner. Every callback reads the owner's context, attributes and
 * routed device afresh.
 */
package app.runner;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final AudioManagerOwner owner;
    public AudioDeviceWatcher(AudioManagerOwner o) {
        owner = o;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        owner.onCapabilitiesChanged(AudioCapabilities.capabilitiesFor(owner.context, owner.attributes, owner.routedDevice));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        // forget the routed device once it has been removed
        if (media.codec.CodecUtil.contains(removedDevices, owner.routedDevice))
            owner.routedDevice = null;
        // Because the routed device is cleared first, the new capabilities are not built from a
        // device that is gone.
        owner.onCapabilitiesChanged(AudioCapabilities.capabilitiesFor(owner.context, owner.attributes, owner.routedDevice));
    }
}
