/*
 * Sends session-to-controller callbacks over Binder. Each method turns its arguments into Bundles
 * and writes the IMediaController interface token, the sequence number and the bundles into a
 * Parcel. It then makes a one-way transact with a fixed code on the ControllerStub's binder.
 * interfaceVersion picks between two wire formats for timeline updates. Equality and hashing go by
 * the remote IBinder, so two proxies for the same controller match in sets and maps.
 */
package app.player;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

public final class MediaControllerProxy implements ControllerCallback {
    /**
     * This field is always cast to ControllerStub before use, so any other ControllerBinder
     * implementation fails with ClassCastException.
     */
    public final ControllerBinder binder;
    /**
     * Must not be 0 when a timeline update is sent; 2 or more selects the format with an extras
     * Bundle.
     */
    public final int interfaceVersion;

    public MediaControllerProxy(ControllerBinder binder, int interfaceVersion) {
        this.binder = binder;
        this.interfaceVersion = interfaceVersion;
    }

    @Override
    public final void sendDisconnected(int seq) throws RemoteException {
        ControllerStub stub = (ControllerStub) this.binder;
        Parcel d = Parcel.obtain();
        try {
            d.writeInterfaceToken("androidx.media3.session.IMediaController");
            d.writeInt(seq);
            // Flag 1 makes the call one-way, so no reply parcel is needed and the caller does not
            // wait for the controller.
            stub.binder.transact(3011, d, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws
            // RemoteException.
            d.recycle();
        }
    }

    @Override
    public final void sendTimelineChanged(int seq, TimelineState timelineState, CommandSet availablePlayerCommands, boolean commandGetTimelineIsPending, boolean controllerDoesNotGetTimeline) throws RemoteException {
        int version = this.interfaceVersion;
        PinUiHelpers.checkState(version != 0);
        int onlyUpdatePlaylistMetadataForLegacy;
        // The value is 0 only when the timeline command is not pending and command 17 is
        // available; otherwise it is 1. For example, not pending with 17 present gives 0, so
        // KEY_ENABLED is written as false.
        if (!commandGetTimelineIsPending && availablePlayerCommands.contains(17)) {
            onlyUpdatePlaylistMetadataForLegacy = 0;
        } else {
            onlyUpdatePlaylistMetadataForLegacy = 1;
        }
        // True when the controller does not get the timeline or command 30 is missing; only the
        // version-2 format carries this value.
        boolean playerCommandsShouldBeValid = controllerDoesNotGetTimeline || !availablePlayerCommands.contains(30);
        ControllerBinder binder = this.binder;
        if (version >= 2) {
            Bundle bundle = timelineState.snapshot(availablePlayerCommands, commandGetTimelineIsPending, controllerDoesNotGetTimeline).toBundle(version);
            Bundle extras = new Bundle();
            extras.putBoolean(BundleKeys.KEY_ENABLED, onlyUpdatePlaylistMetadataForLegacy != 0);
            extras.putBoolean(BundleKeys.KEY_VALID, playerCommandsShouldBeValid);
            ControllerStub stub = (ControllerStub) binder;
            Parcel d = Parcel.obtain();
            try {
                d.writeInterfaceToken("androidx.media3.session.IMediaController");
                d.writeInt(seq);
                // The 1 before each Bundle is the usual AIDL marker for a non-null parcelable that
                // follows.
                d.writeInt(1);
                bundle.writeToParcel(d, 0);
                d.writeInt(1);
                extras.writeToParcel(d, 0);
                stub.binder.transact(3013, d, null, 1);
            } finally {
                d.recycle();
            }
        } else {
            // Older versions always get the snapshot built with its third flag true. The legacy
            // int is written after the bundle instead of an extras Bundle.
            Bundle bundle = timelineState.snapshot(availablePlayerCommands, commandGetTimelineIsPending, true).toBundle(version);
            ControllerStub stub = (ControllerStub) binder;
            Parcel d = Parcel.obtain();
            try {
                d.writeInterfaceToken("androidx.media3.session.IMediaController");
                d.writeInt(seq);
                d.writeInt(1);
                bundle.writeToParcel(d, 0);
                d.writeInt(onlyUpdatePlaylistMetadataForLegacy);
                stub.binder.transact(3007, d, null, 1);
            } finally {
                d.recycle();
            }
        }
    }

    @Override
    public final void onDestroyed() throws RemoteException {
        ((ControllerStub) this.binder).release();
    }

    @Override
    public final void sendSessionExtras(int seq, SessionResult result) throws RemoteException {
        Bundle bundle = new Bundle();
        // The result is flattened field by field; the error Bundle is added only when an error is
        // present.
        bundle.putInt(SessionResult.KEY_CODE, result.resultCode);
        bundle.putBundle(SessionResult.KEY_EXTRAS, result.extras);
        bundle.putLong(SessionResult.KEY_TIMESTAMP, result.timestamp);
        SessionError sessionError = result.sessionError;
        if (sessionError != null) {
            Bundle errorBundle = sessionError.toBundle();
            bundle.putBundle(SessionResult.KEY_SESSION, errorBundle);
        }
        ControllerStub stub = (ControllerStub) this.binder;
        Parcel d = Parcel.obtain();
        try {
            d.writeInterfaceToken("androidx.media3.session.IMediaController");
            d.writeInt(seq);
            d.writeInt(1);
            bundle.writeToParcel(d, 0);
            stub.binder.transact(3002, d, null, 1);
        } finally {
            d.recycle();
        }
    }

    @Override
    public final void sendPositionInfo(int seq, PositionInfo position) throws RemoteException {
        Bundle bundle = new Bundle();
        bundle.putInt(PositionInfo.KEY_WINDOW_INDEX, position.windowIndex);
        bundle.putLong(PositionInfo.KEY_POSITION_MS, position.positionMs);
        Bundle bounds = position.bounds.toBundle();
        bundle.putBundle(PositionInfo.KEY_BOUNDS, bounds);
        // Flags are always written as 4 here, whatever the position holds.
        bundle.putInt(PositionInfo.KEY_FLAGS, 4);
        ControllerStub stub = (ControllerStub) this.binder;
        Parcel d = Parcel.obtain();
        try {
            d.writeInterfaceToken("androidx.media3.session.IMediaController");
            d.writeInt(seq);
            d.writeInt(1);
            bundle.writeToParcel(d, 0);
            stub.binder.transact(3003, d, null, 1);
        } finally {
            d.recycle();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equals symmetric. Two proxies are
        // equal when their stubs wrap the same IBinder, whatever their interfaceVersion.
        if (obj != null && obj.getClass() == MediaControllerProxy.class) {
            MediaControllerProxy other = (MediaControllerProxy) obj;
            IBinder first = ((ControllerStub) this.binder).asBinder();
            IBinder second = ((ControllerStub) other.binder).asBinder();
            return Objects.equals(first, second);
        }
        return false;
    }

    @Override
    public final void sendSessionStateChanged(int seq, SessionState state, boolean excludeTimeline, boolean excludeTracks, int version) throws RemoteException {
        Bundle bundle = state.copyWithExclusions(excludeTimeline, excludeTracks).toBundle(version);
        ControllerStub stub = (ControllerStub) this.binder;
        Parcel d = Parcel.obtain();
        try {
            d.writeInterfaceToken("androidx.media3.session.IMediaController");
            d.writeInt(seq);
            d.writeInt(1);
            bundle.writeToParcel(d, 0);
            stub.binder.transact(3008, d, null, 1);
        } finally {
            d.recycle();
        }
    }

    @Override
    public final void sendAvailableCommands(int seq, CommandSet availableCommands) throws RemoteException {
        Bundle bundle = availableCommands.toBundle();
        ControllerStub stub = (ControllerStub) this.binder;
        Parcel d = Parcel.obtain();
        try {
            d.writeInterfaceToken("androidx.media3.session.IMediaController");
            d.writeInt(seq);
            d.writeInt(1);
            bundle.writeToParcel(d, 0);
            stub.binder.transact(3009, d, null, 1);
        } finally {
            d.recycle();
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same IBinder that equals compares, keeping the two methods consistent.
        return Objects.hash(((ControllerStub) this.binder).asBinder());
    }
}
