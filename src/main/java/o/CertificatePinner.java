/*
 * Keeps one process-wide runtime that turns outgoing entries into event records and hands them to
 * a client. initialize must run first: it builds a RuntimeComponent once under double-checked
 * locking, and getInstance throws until it has. newBuilderFor wraps a Target's payload formats and
 * target info in a RuntimeSender tied back to this object. send then builds an EventRecord stamped
 * with the current tunnel values and submits it.
 */
package o;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

@SingleInstance
public class CertificatePinner implements EventTransport {
    /**
     * Volatile so that a thread skipping the lock in initialize still sees a fully built
     * component.
     */
    private static volatile RuntimeComponent sInstance;
    private final Tunnel tunnel;
    private final Client client;
    private final Store store;
    private final Tunnel readTunnel;

    @InjectConstructor
    CertificatePinner(Tunnel proxy, Tunnel readTimeout, Client client, Store store, StartupTask listener) {
        this.tunnel = proxy;
        this.readTunnel = readTimeout;
        this.client = client;
        this.store = store;

        listener.start();
    }

    public static void initialize(Context context) {
        if (sInstance == null) {
            synchronized (CertificatePinner.class) {
                if (sInstance == null) {
                    // Once the component exists, later calls do nothing, and a different context
                    // passed to them is ignored.
                    sInstance = RuntimeComponents.builder().withContext(context).build();
                }
            }
        }
    }

    public static CertificatePinner getInstance() {
        RuntimeComponent connectionPool = sInstance;
        if (connectionPool == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return connectionPool.getRuntime();
    }

    public SenderFactory newBuilderFor(Target builder) {
        Set<PayloadFormat> set = CertificatePinner.protocolsOf(builder);
        TargetInfo.Builder builder2 = TargetInfo.builder().setPrimary(builder.getPrimary()).setSecondary(builder.getSecondary());
        return new RuntimeSender(set, builder2.build(), this);
    }

    private static Set<PayloadFormat> protocolsOf(Target builder) {
        if (builder instanceof MultiFormatTarget) {
            // Returns a read-only view, so the sender cannot change the target's own set.
            return Collections.unmodifiableSet(((MultiFormatTarget) builder).getFormats());
        }
        // Any other Target gets just the one "proto" format.
        return Collections.singleton(PayloadFormat.of("proto"));
    }

    public Store getStore() {
        return this.store;
    }

    @Override
    public void send(OutgoingEntry entry, SendListener listener) {
        // The record's routing value picks the derived target info, so each entry can go to its
        // own destination.
        this.client.submit(entry.getTargetInfo().derive(entry.getRecord().getRoutingValue()), this.buildRequest(entry), listener);
    }

    private EventRecord buildRequest(OutgoingEntry entry) {
        // Both tunnel values are read at send time, not when the entry was created.
        return EventRecord.builder().setTunnelValue(this.tunnel.currentValue()).setReadTunnelValue(this.readTunnel.currentValue()).setLabel(entry.getLabel()).setPayload(new Payload(entry.getPayloadFormat(), entry.getPayloadData())).setBody(entry.getRecord().getBody()).build();
    }
}
