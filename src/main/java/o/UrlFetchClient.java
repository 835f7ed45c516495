/*
 * Connects the lifecycle-style callbacks of setTrimPathStart to a delegate backed by an
 * ApacheClient. UrlFetchClient overrides those callbacks, calls super and then hands each one to
 * its Holder. The Holder builds a Callback delegate only after it has both an Activity and a
 * listener, which can arrive in either order, and then dispatches any ResultCallbacks it has
 * queued. Callback turns every call into an ApacheClient call and rethrows RemoteException as
 * Field. For a Bundle argument, it routes the data through a fresh Bundle before and after the
 * client call.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class UrlFetchClient extends setTrimPathStart {
    /**
     * The holder is built with this instance as its owner. Each Callback it creates can then read
     * this object's stored bundle.
     */
    private final Holder holder = new Holder(this);

    @Override
    public void read(Activity activity) {
        super.read(activity);
        // Supplying the activity can be the step that builds the delegate, if a listener was
        // already set.
        Holder.attach(this.holder, activity);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // StrictMode is relaxed to permitAll on top of the current policy while super and the
        // holder do their work.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.MediaBrowserCompat$CustomActionResultReceiver(activity, attributeSet, bundle);
            Holder.attach(this.holder, activity);
            Bundle bundle2 = new Bundle();
            this.holder.MediaBrowserCompat$CustomActionResultReceiver(activity, bundle2, bundle);
        } finally {
            // The policy is restored in finally, so the relaxed policy never outlives this call,
            // even when super or the holder throws.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    @Override
    public void IconCompatParcelizer(Bundle bundle) {
        super.IconCompatParcelizer(bundle);
        this.holder.write(bundle);
    }

    @Override
    public View IconCompatParcelizer(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // super is not called here; the view comes entirely from the holder.
        return this.holder.read(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void MediaBrowserCompat$SearchResultReceiver() {
        super.MediaBrowserCompat$SearchResultReceiver();
        this.holder.MediaBrowserCompat$SearchResultReceiver();
    }

    @Override
    public void setMenuPrepared() {
        super.setMenuPrepared();
        this.holder.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public void setMenu() {
        // Here and in the next four overrides the holder is notified before super, while the
        // earlier overrides call super first.
        this.holder.read();
        super.setMenu();
    }

    @Override
    public void MediaBrowserCompat$MediaItem() {
        this.holder.MediaMetadataCompat();
        super.MediaBrowserCompat$MediaItem();
    }

    @Override
    public void MediaBrowserCompat$ItemReceiver() {
        this.holder.IconCompatParcelizer();
        super.MediaBrowserCompat$ItemReceiver();
    }

    @Override
    public void setCustomView() {
        this.holder.write();
        super.setCustomView();
    }

    @Override
    public void onLowMemory() {
        this.holder.MediaBrowserCompat$CustomActionResultReceiver();
        super.onLowMemory();
    }

    @Override
    public void read(Bundle bundle) {
        if (bundle != null) {
            // This class's loader is set so that Parcelables in the bundle can be unmarshalled. A
            // null bundle is passed on unchanged.
            bundle.setClassLoader(UrlFetchClient.class.getClassLoader());
        }
        super.read(bundle);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(UrlFetchClient.class.getClassLoader());
        }
        super.MediaBrowserCompat$CustomActionResultReceiver(bundle);
        // The holder receives the bundle only after its class loader is set and super has handled
        // it.
        this.holder.RemoteActionCompatParcelizer(bundle);
    }

    @Override
    public void MediaSessionCompat$Token(Bundle bundle) {
        // The call goes only to super; the holder is not told.
        super.MediaSessionCompat$Token(bundle);
    }

    /**
     * Holds the activity and listener until both exist, then creates the single Callback delegate
     * and passes it to the listener.
     */
    static final class Holder extends throwRequestModificationException<Callback> {
        private Activity activity;
        private getLocalCertificateChain<Callback> listener;
        /**
         * ResultCallbacks waiting for the delegate; the list is emptied after they are dispatched
         * in tryAttach.
         */
        private final List<ResultCallback> executors = new ArrayList();
        private final setTrimPathStart owner;

        Holder(setTrimPathStart owner) {
            this.owner = owner;
        }

        @Override
        public final void read(getLocalCertificateChain<Callback> listener) {
            this.listener = listener;
            tryAttach();
        }

        /**
         * Example: if setActivity runs first, listener is null and nothing happens; the later
         * read(listener) call finds both set and builds the delegate. Once a delegate exists, the
         * null check makes further calls do nothing.
         */
        private final void tryAttach() {
            if (this.activity != null && this.listener != null && RemoteActionCompatParcelizer() == null) {
                // A getLength failure is swallowed and leaves the delegate null, so the next
                // setActivity or read(listener) call runs this whole sequence again.
                try {
                    Types$WildcardTypeImpl.IconCompatParcelizer(this.activity);
                    ApacheClient client = UrlConnectionClient.MediaBrowserCompat$CustomActionResultReceiver(this.activity).MediaBrowserCompat$CustomActionResultReceiver(throwResponseBodyAccessException.read(this.activity));
                    this.listener.RemoteActionCompatParcelizer(new Callback(this.owner, client));
                    for (ResultCallback resultCallback : this.executors) {
                        RemoteActionCompatParcelizer().dispatch(resultCallback);
                    }
                    // The list is cleared so that a queued callback is never dispatched twice.
                    this.executors.clear();
                } catch (RemoteException e) {
                    // Field is thrown from a method with no throws clause, so it must be an
                    // unchecked exception.
                    throw new Field(e);
                } catch (getLength e) {
                    // initialization failed; the delegate stays unset
                }
            }
        }

        private final void setActivity(Activity activity) {
            this.activity = activity;
            tryAttach();
        }

        static void attach(Holder holder, Activity activity) {
            holder.setActivity(activity);
        }
    }

    /**
     * Adapts each callback to one ApacheClient call. A RemoteException from the client is always
     * rethrown as Field.
     */
    static final class Callback implements isRepeatable {
        private final ApacheClient client;
        private final setTrimPathStart start;

        public Callback(setTrimPathStart owner, ApacheClient client) {
            this.client = ArgumentChecks.checkNotNull(client);
            this.start = ArgumentChecks.checkNotNull(owner);
        }

        @Override
        public final void IconCompatParcelizer(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                // The caller's bundle is passed through UrlConnectionClient$TypedInputStream.read
                // into a fresh Bundle for the client. Afterwards the fresh Bundle is passed back
                // the same way, so the caller sees what the client wrote.
                Bundle bundle3 = new Bundle();
                UrlConnectionClient$TypedInputStream.read(bundle2, bundle3);
                this.client.IconCompatParcelizer(throwResponseBodyAccessException.read(activity), null, bundle3);
                UrlConnectionClient$TypedInputStream.read(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void read(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                UrlConnectionClient$TypedInputStream.read(bundle, bundle2);
                // If the owner's stored bundle holds a "StreetViewPanoramaOptions" entry, that
                // Parcelable is added to the bundle sent to the client. A null stored bundle, or
                // one without the key, adds nothing.
                Bundle stored = this.start.PlaybackStateCompat$CustomAction();
                if (stored != null && stored.containsKey("StreetViewPanoramaOptions")) {
                    UrlConnectionClient$TypedInputStream.RemoteActionCompatParcelizer(bundle2, "StreetViewPanoramaOptions", stored.getParcelable("StreetViewPanoramaOptions"));
                }
                this.client.IconCompatParcelizer(bundle2);
                UrlConnectionClient$TypedInputStream.read(bundle2, bundle);
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final View read(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                UrlConnectionClient$TypedInputStream.read(bundle, bundle2);
                ApacheClient apacheClient = this.client;
                // The inflater and parent are wrapped before they go to the client. The returned
                // value is unwrapped and cast to View at the end.
                throwRequestSslAccessException wrappedView = apacheClient.RemoteActionCompatParcelizer(throwResponseBodyAccessException.read(layoutInflater), throwResponseBodyAccessException.read(viewGroup), bundle2);
                UrlConnectionClient$TypedInputStream.read(bundle2, bundle);
                return (View) throwResponseBodyAccessException.IconCompatParcelizer(wrappedView);
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void MediaBrowserCompat$ItemReceiver() {
            // From here on, each no-argument method calls a client method whose name differs from
            // its own; this one calls MediaBrowserCompat$SearchResultReceiver. Keep that mapping
            // intact when editing.
            try {
                this.client.MediaBrowserCompat$SearchResultReceiver();
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void read() {
            try {
                this.client.IconCompatParcelizer();
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void IconCompatParcelizer() {
            try {
                this.client.RemoteActionCompatParcelizer();
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void MediaBrowserCompat$SearchResultReceiver() {
            try {
                this.client.MediaBrowserCompat$ItemReceiver();
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void MediaBrowserCompat$CustomActionResultReceiver() {
            try {
                this.client.read();
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void RemoteActionCompatParcelizer() {
            try {
                this.client.write();
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void write() {
            try {
                this.client.MediaBrowserCompat$CustomActionResultReceiver();
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        @Override
        public final void RemoteActionCompatParcelizer(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                // The bundle goes through the same fresh-Bundle round trip before and after
                // client.write.
                UrlConnectionClient$TypedInputStream.read(bundle, bundle2);
                this.client.write(bundle2);
                UrlConnectionClient$TypedInputStream.read(bundle2, bundle);
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }

        public final void dispatch(ResultCallback resultCallback) {
            try {
                // The ResultCallback is wrapped together with this Callback in
                // FormUrlEncodedTypedOutput before it is handed to the client.
                this.client.RemoteActionCompatParcelizer(new FormUrlEncodedTypedOutput(this, resultCallback));
            } catch (RemoteException e) {
                throw new Field(e);
            }
        }
    }
}
