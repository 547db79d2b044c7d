/*
 * Runs one of several report jobs chosen by the type code set at construction, and the payload
 * object changes meaning with that type. execute handles an HTTP report response (type 3), queues
 * a report frame (type 4), or moves a ReportManager through states 3 and 4 to a flush (type 6).
 * For any other type it posts a ScheduledTask to the payload as a TaskRunner. dispatch forwards
 * events to a ReportContainer (type 5) or a ReportManager, and onConfigFetched expects an
 * OwnerScope payload and tells its listeners the fetch outcome.
 */
package app.core;

import android.os.Handler;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.KeyGenerator;

public final class ReportTask3 implements SerializerFactory {
    public Object payload;
    public int type;

    /**
     * Fixes type 8, so execute takes its final branch and posts a ScheduledTask to this payload.
     */
    public ReportTask3(com.flurry.sdk.b payload, byte unused) {
        this.type = 8;
        this.payload = payload;
    }

    public final void execute() {
        int i = this.type;
        if (i != 3) {
            if (i == 4) {
                int level = ReportSettings.level;
                ReportTrigger trigger = new ReportTrigger(true, 1);
                SdkFrame frame = new SdkFrame(trigger, 20);
                ReportService.getInstance().queue.post(frame);
            } else if (i != 6) {
                TaskRunner runner = (com.flurry.sdk.b) this.payload;
                ScheduledTask task = new ScheduledTask(this, 6);
                int flags = com.flurry.sdk.b.b;
                runner.post(task);
            } else {
                ReportManager manager = (ReportManager) ((NotifyTask) this.payload).owner;
                // The ReportManager's state is 3 while the delegate's m runs, and it becomes 4
                // just before flush.
                manager.state = 3;
                ((com.flurry.sdk.c) ((ReportSink) manager.delegate)).m();
                ((ReportManager) ((NotifyTask) this.payload).owner).state = 4;
                ((ReportManager) ((NotifyTask) this.payload).owner).flush();
            }
        } else {
            barrelReport report = (barrelReport) this.payload;
            // Nothing is reported when the report has no callback or was cancelled.
            if (report.callback != null && !report.isCancelled()) {
                final WorkerThread pufBase4Java = report.callback;
                Object obj = report.responseBody;
                Objects.requireNonNull(pufBase4Java);
                String response = (String) obj;
                final int statusCode = report.responseCode;
                // Every status except 200, including other 2xx codes and 400, also posts a
                // DeferredAction. For example, 204 posts it and then takes the success path, 200
                // takes only the success path, and 500 posts it and then takes the error path.
                if (statusCode != 200) {
                    TaskRunner runner = (Session) pufBase4Java.extra;
                    DeferredAction deferredAction = new DeferredAction(pufBase4Java, statusCode, response, 1);
                    int sessionState = Session.state;
                    runner.post(deferredAction);
                }
                // Any 2xx status and 400 count as delivered; everything else is reported as an error.
                if (statusCode >= 200 && statusCode < 300 || statusCode == 400) {
                    Base.log(5, ((Session) pufBase4Java.extra).tag, "Analytics report sent to " + ((String) pufBase4Java.target));
                    Session.logResponse(response);
                    if (response != null) {
                        "HTTP response: ".concat(response);
                    }
                    final Session session = (Session) pufBase4Java.extra;
                    final String primaryValue = (String) pufBase4Java.primary;
                    final String tertiaryValue = (String) pufBase4Java.tertiary;
                    // On success, the status and the callback's primary and tertiary values go to
                    // a StatusCallbackTask on the session, and then onReportSent runs.
                    session.post(new StatusCallbackTask(session, statusCode, primaryValue, tertiaryValue));
                    ((Session) pufBase4Java.extra).onReportSent();
                } else {
                    Base.log(5, ((Session) pufBase4Java.extra).tag, "Analytics report sent with error " + ((String) pufBase4Java.target));
                    TaskRunner errorRunner = (Session) pufBase4Java.extra;
                    final String primaryValue = (String) pufBase4Java.primary;
                    // Only the primary value reaches the error NotifyTask; the status code is not
                    // passed on.
                    errorRunner.post(new NotifyTask(errorRunner, primaryValue, 0));
                }
            }
        }
    }

    /**
     * Unless z is true, the fetch is marked as no longer in progress before the result is
     * examined.
     */
    public final void onConfigFetched(FetchResult result, boolean z) {
        FetchState fetchState;
        if (!z) {
            ((OwnerScope) this.payload).fetchInProgress = false;
        }
        int i = result.status;
        if (i == 1) {
            Base.log(3, "ConfigManager", "Fetch succeeded.");
            fetchState = FetchState.Complete;
            ((OwnerScope) this.payload).fetched = true;
            // Every AppMode gets a new pair that keeps its earlier first flag, or false if it had
            // no entry, with second reset to false.
            for (AppMode appMode : (Collection<AppMode>) AppMode.getAll()) {
                ((OwnerScope) this.payload).modeStates.put(appMode, new Pair(((OwnerScope) this.payload).modeStates.containsKey(appMode) ? ((Boolean) ((Pair) ((OwnerScope) this.payload).modeStates.get(appMode)).first).booleanValue() : false, Boolean.FALSE));
            }
        } else if (i == 2) {
            Base.log(3, "ConfigManager", "Fetch finished.");
            fetchState = FetchState.CompleteNoChange;
        } else {
            Base.log(3, "ConfigManager", "Error occured while fetching: " + result);
            fetchState = FetchState.Fail;
        }
        // The state is replaced only when the new state's priority is at least the current one, so
        // a lower-priority outcome never overwrites a higher one, while equal priorities do
        // replace.
        if (((OwnerScope) this.payload).state.priority <= fetchState.priority) {
            ((OwnerScope) this.payload).state = fetchState;
        }
        // Listeners are notified under their map's lock. Each gets a StateChangeTask on its own
        // Handler, or on mainHandler once the weakly held Handler has been collected.
        synchronized (((OwnerScope) this.payload).listeners) {
            for (Map.Entry entry : (Set<Map.Entry>) ((OwnerScope) this.payload).listeners.entrySet()) {
                final FlurryInitializer intentRequest = (FlurryInitializer) entry.getKey();
                Handler handler = (Handler) ((WeakReference) ((Pair) entry.getValue()).second).get();
                final FetchState reportedState = fetchState;
                final StateChangeTask task = new StateChangeTask((OwnerScope) this.payload, reportedState, intentRequest, 3);
                if (handler == null) {
                    ((OwnerScope) this.payload).mainHandler.post(task);
                } else {
                    handler.post(task);
                }
            }
        }
    }

    @Override
    public final Serializer newOutput(int i) {
        // Ignores i; each call returns a new MultiCodec(1).
        return new MultiCodec(1);
    }

    public ReportTask3(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    /**
     * Type 5 forwards to the container's sdk only when one is set and drops the event otherwise;
     * every other type treats the payload as a ReportManager.
     */
    public final void dispatch(EventData event) {
        int i = this.type;
        if (i != 5) {
            ((ReportManager) this.payload).handle(event);
        } else {
            com.flurry.sdk.b sdk = ((ReportContainer) this.payload).sdk;
            if (sdk != null) {
                sdk.l(event);
            }
        }
    }

    public final void sendReport() {
        int level = ReportSettings.level;
        // Posts the same frame as execute's type 4 branch, except that the trigger is built with
        // false.
        ReportTrigger trigger = new ReportTrigger(false, 1);
        SdkFrame frame = new SdkFrame(trigger, 20);
        ReportService.getInstance().queue.post(frame);
    }

    /**
     * For any type except 5, payload becomes the AndroidKeyStore instance; type 5 gets a fresh
     * ReportContainer.
     */
    public ReportTask3(int i) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        this.type = i;
        if (i != 5) {
            // Opens the Android key store and creates the install id key there if it is missing.
            try {
                this.payload = KeyStore.getInstance("AndroidKeyStore");
                ((KeyStore) this.payload).load(null);
                KeyStore keyStore = (KeyStore) this.payload;
                // The key is generated only when the alias is absent, so repeated construction
                // reuses an existing key.
                if (keyStore != null && !keyStore.containsAlias("fl.install.id.sec.key")) {
                    KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    // AES key limited to CBC with PKCS7 padding and with randomized encryption not
                    // required, so a caller may supply its own IV.
                    instance.init(new KeyGenParameterSpec.Builder("fl.install.id.sec.key", 3).setBlockModes(new String[]{"CBC"}).setEncryptionPaddings(new String[]{"PKCS7Padding"}).setRandomizedEncryptionRequired(false).setDigests(new String[]{"SHA-256", "SHA-512"}).build());
                    instance.generateKey();
                }
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | KeyStoreException | IOException | NullPointerException e) {
                Log.getStackTraceString(e);
            } catch (Exception e2) {
                Log.getStackTraceString(e2);
            }
        } else {
            this.payload = new ReportContainer();
        }
    }
}
