/*
 * Ensures a set of native libraries and their companion files is on the device and loaded into the
 * process, downloading whatever is missing, due for upgrade or failing to load, and reports the
 * outcome to registered listeners. loadLibraries sorts each requested library into load-now or
 * download, picks internal or external app storage by free space, and hands the download list to
 * an RxJava chain that fetches a release description, streams each file to disk and loads it.
 * Results flow through three PublishSubjects (ready, progress, error), created and subscribed in
 * the constructor, which relay them on the main thread to the listeners. The started flag keeps
 * runs from overlapping; it is set when a run begins and cleared by the error relay. Logged and
 * compared strings are built at run time by decode and decrypt from key fields that initKeys sets
 * at class initialization.
 */
package com.telrofen.welcome_sdk.dlc;

import android.app.Application;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.cipher.state.DecodeState;
import com.cipher.state.DecryptState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadException;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.StorageSpace;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryFile;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryRequest;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Implements FileUtils.ProgressListener so FileUtils.downloadFile can report written bytes back
 * through onBytesDownloaded, which turns them into a percentage on progressSubject.
 */
@Deprecated
public class DownloadManager implements FileUtils.ProgressListener {

    // Counters mixed into the string decoders and into the control-flow checks, some of which throw
    private static int opCounterA;
    private static int opCounterB = 1;
    private static int opCounterC;
    private static int opCounterD;
    // Key material for the string decoders
    private static char keyA, keyB, keyC, keyD;
    /**
     * Select which input decode reads: the byte input is checked first, then the char input, and
     * the int codes only when both are false; initKeys sets both to true.
     */
    private static boolean charInputFlag, byteInputFlag;
    /**
     * Combined with a fixed 64-bit constant and truncated to int, this gives the amount decode
     * subtracts from every table entry it looks up.
     */
    private static int xorKey;
    /**
     * Lookup table for decode; entries are stored masked and unmasked into a fresh copy on each
     * call, so decode never changes this array.
     */
    private static char[] table;

    private IncodeWelcomeRepository repository;
    private Application context;
    /**
     * Assigned only in onLibrariesLoaded and never cleared in this class, so once true it stays
     * true for the manager's lifetime.
     */
    private boolean libraryReady;
    /**
     * Emits true when every library is on disk and loaded; the relay in subscribeReady then calls
     * onFaceRecognitionReady on each listener.
     */
    private PublishSubject<Boolean> readySubject;
    /**
     * Carries download percentages from onBytesDownloaded to listeners.
     */
    private PublishSubject<Integer> progressSubject;
    /**
     * Carries failures from the load and download steps; its relay also clears started so a new
     * run can begin.
     */
    private PublishSubject<LibraryDownloadError> errorSubject;
    /**
     * Bytes written so far in the current download run; downloadLibraries resets it to zero before
     * subscribing the chain.
     */
    private long downloadedBytes;
    /**
     * Sum of the sizes the server reports for the current release's files; the denominator of
     * every progress value.
     */
    private long totalBytes;
    private CompositeDisposable disposables;
    /**
     * Holds only the in-flight download chain, so clearing it cancels a download without touching
     * the three relay subscriptions kept in disposables.
     */
    private CompositeDisposable downloadDisposables;
    /**
     * True while a load run is in progress; loadLibraries returns at once while it is set.
     */
    private boolean started;
    /**
     * Plain ArrayList iterated with for-each in the relays, so listeners must not be added or
     * removed from inside a callback, or the loop throws ConcurrentModificationException;
     * duplicates are allowed.
     */
    private List<FaceRecognitionPrepareListener> listeners;

    static {
        opCounterD = 1;
        // initKeys must run before the first decode or decrypt call, because both read the keys,
        // flags and table it sets.
        initKeys();
        Object[] result = new Object[1];
        decode(null, TextUtils.getTrimmedLength("") + 127, null, "", result);
        String commonPart = ((String) result[0]).intern();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getMaxKeyCode();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.getOffsetAfter("", 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getScrollBarSize();
        android.os.Process.getGidForName("");
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTapTimeout();
        TypedValue.complexToFloat(0);

        decrypt("", 11 - KeyEvent.normalizeMetaState(0), result);
        String firstLeading = ((String) result[0]).intern();
        decode(null, MotionEvent.axisFromString("") + 128, null, "", result);
        String firstMiddle = ((String) result[0]).intern();
        decrypt("", 21 - (ViewConfiguration.getTouchSlop() >> 8), result);
        String firstTrailing = ((String) result[0]).intern();
        new LibraryRequest(firstLeading, firstMiddle, firstTrailing, 5);

        decode(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "", result);
        String secondLeading = ((String) result[0]).intern();
        decode(null, Gravity.getAbsoluteGravity(0, 0) + 127, null, "", result);
        String secondTrailing = ((String) result[0]).intern();
        new LibraryRequest(secondLeading, commonPart, secondTrailing, 9);

        decrypt("", View.resolveSize(0, 0) + 7, result);
        String thirdLeading = ((String) result[0]).intern();
        decode(null, KeyEvent.getDeadChar(0, 0) + 127, null, "", result);
        String thirdTrailing = ((String) result[0]).intern();
        new LibraryRequest(thirdLeading, commonPart, thirdTrailing, 15);

        decode(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "", result);
        String fourthLeading = ((String) result[0]).intern();
        decrypt("", ExpandableListView.getPackedPositionChild(0L) + 31, result);
        String fourthTrailing = ((String) result[0]).intern();
        new LibraryRequest(fourthLeading, commonPart, fourthTrailing, 0);

        decrypt("", View.getDefaultSize(0, 0) + 7, result);
        String fifthLeading = ((String) result[0]).intern();
        decrypt("", Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 47, result);
        String fifthTrailing = ((String) result[0]).intern();
        new LibraryRequest(fifthLeading, commonPart, fifthTrailing, 1);

        int counter = opCounterC + 123;
        opCounterD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * The subjects and composites are created before the three subscribe calls because each
     * subscribe method reads its subject through a getter and adds its subscription to
     * disposables; listeners starts empty, so anything relayed before addListener reaches no one.
     */
    @Inject
    public DownloadManager(Application context, IncodeWelcomeRepository repository) {
        readySubject = PublishSubject.create();
        progressSubject = PublishSubject.create();
        errorSubject = PublishSubject.create();
        this.context = context;
        this.repository = repository;
        disposables = new CompositeDisposable();
        downloadDisposables = new CompositeDisposable();
        listeners = new ArrayList<>();

        subscribeReady();
        subscribeProgress();
        subscribeErrors();
    }

    /**
     * Disposes the active download chain, if any, so it writes no further files and emits no
     * result or error; started is left unchanged, so a later loadLibraries call still returns
     * early until the flag is cleared.
     */
    public final void clearDownloads() {
        int counter = opCounterC + 97;
        opCounterD = counter % 128;
        downloadDisposables.clear();
        int nextCounter = opCounterD + 117;
        opCounterC = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int crash = 0 / 0;
        }
    }

    /**
     * Runs the array overload with the library set configured on the SDK singleton, under the same
     * started guard.
     */
    public final void loadLibraries() {
        int counter = opCounterD + 59;
        opCounterC = counter % 128;
        loadLibraries(IncodeWelcome.getInstance()
                .getRequestedLibraryResources());
        int nextCounter = opCounterC + 89;
        opCounterD = nextCounter % 128;
    }

    /**
     * Sorts each requested library into load-now or download, then either finishes at once or
     * starts the download chain; a call made while started is true does nothing.
     */
    public final void loadLibraries(LibraryRequest[] requestedLibraries) {
        if (started) {
            return;
        }
        // Set before any work so that a second call made before this run ends stops at the guard
        // above.
        started = true;
        Object[] result = new Object[1];
        decrypt("", 29 - (ViewConfiguration.getTapTimeout() >> 16), result);
        Timber.d(((String) result[0]).intern());

        List<LibraryRequest> librariesToDownload = new ArrayList<>();
        int counter = opCounterD + 7;
        opCounterC = counter % 128;
        // Sum of getSize() over the libraries queued for download; compared with free storage
        // after the loop.
        long totalSize = 0;

        for (LibraryRequest requestedLibrary : requestedLibraries) {
            // Asked of the repository for every library, whether or not a local copy exists.
            boolean upgrade = repository.shouldUpgradeLibrary(requestedLibrary);
            decrypt("", Color.alpha(0) + 21, result);
            Timber.d(((String) result[0]).intern(),
                    requestedLibrary.getName(),
                    upgrade);
            // Searches internal storage first, then external; null means neither has a copy.
            File libraryFile = findLibraryFile(requestedLibrary.getFileName());
            if (libraryFile != null) {
                int step = opCounterC + 27;
                opCounterD = step % 128;
            }
            // A missing file or a pending upgrade both force a download, and an outdated copy is
            // deleted first so it cannot be found later; otherwise the else-if below loads the
            // kept copy right away, so that check doubles as the actual load.
            if (libraryFile == null || upgrade) {
                if (libraryFile != null) {
                    //noinspection ResultOfMethodCallIgnored
                    libraryFile.delete();
                }
                totalSize += requestedLibrary.getSize();
                librariesToDownload.add(requestedLibrary);
            } else if (!loadNativeLibrary(libraryFile.getPath())) {
                //noinspection ResultOfMethodCallIgnored
                libraryFile.delete();
                // A present but unloadable copy is handled like a missing one: deleted, counted
                // toward totalSize and queued.
                totalSize += requestedLibrary.getSize();
                librariesToDownload.add(requestedLibrary);
            }
            int nextStep = opCounterC + 113;
            opCounterD = nextStep % 128;
        }

        // Every library is already present and loaded, so the run ends without network use and
        // reuses the path the repository stored from an earlier run.
        if (librariesToDownload.isEmpty()) {
            decode(null, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, "", result);
            Timber.d(((String) result[0]).intern());
            onLibrariesLoaded(repository.getModelAndLibsPath());
            return;
        }

        String path;
        // The comparisons are strict: with totalSize 40 MB and exactly 40 MB free internally,
        // internal storage is skipped and external storage is tried next.
        if (StorageSpace.getInternalFreeSpace(context) > totalSize) {
            path = context.getFilesDir().getPath();
        } else if (StorageSpace.getExternalFreeSpace(context) > totalSize) {
            path = context.getExternalFilesDir(null).getPath();
        } else {
            // Goes through the error relay, which clears started; no download is started.
            errorSubject.onNext(LibraryDownloadError.INSUFFICIENT_SPACE);
            return;
        }
        downloadLibraries(librariesToDownload, path);
    }

    /**
     * Returns the first existing file named fileName in the internal files directory, then, only
     * when external storage is available, in the external files directory; otherwise null.
     */
    private File findLibraryFile(String fileName) {
        File internalPath = context.getFilesDir();
        File lib = new File(internalPath, fileName);
        if (lib.exists()) {
            int counter = opCounterC + 5;
            opCounterD = counter % 128;
            return lib;
        }

        if (FileUtils.isExternalStorageAvailable()) {
            File externalPath = context.getExternalFilesDir(null);
            lib = new File(externalPath, fileName);
            if (lib.exists()) {
                int counter = opCounterC + 61;
                opCounterD = counter % 128;
                if (counter % 2 == 0) {
                    int crash = 45 / 0;
                }
                return lib;
            }
        }

        int counter = opCounterD + 117;
        opCounterC = counter % 128;
        return null;
    }

    /**
     * Loads a native library with System.load and logs before and after; returns false only on
     * UnsatisfiedLinkError, while any other throwable from the load reaches the caller.
     */
    private static boolean loadNativeLibrary(String path) {
        Object[] result = new Object[1];
        try {
            decode(null, Long.signum(SystemClock.elapsedRealtimeNanos()) + 126, null, "", result);
            Timber.d(((String) result[0]).intern() + path);
            // System.load takes a full file path rather than a library name, which is why callers
            // pass File paths.
            System.load(path);
            decode(null, 127 - TextUtils.getOffsetAfter("", 0), null, "", result);
            Timber.d(((String) result[0]).intern() + path);
        } catch (UnsatisfiedLinkError e) {
            decrypt("", 18 - TextUtils.indexOf("", '0', 0), result);
            Timber.e(((String) result[0]).intern() + e);
            return false;
        }
        int counter = opCounterC + 53;
        opCounterD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    /**
     * Concatenates, in list order, each library's name and version with the separators
     * appendLibraryInfo adds; the result goes with the ABI name to getLibraryDownloadSet.
     */
    private static String buildLibraryNames(List<LibraryRequest> libraries) {
        StringBuffer buffer = new StringBuffer();
        for (LibraryRequest library : libraries) {
            int counter = opCounterD + 37;
            opCounterC = counter % 128;
            appendLibraryInfo(library, buffer);
            if (counter % 2 != 0) {
                throw null;
            }
        }
        return buffer.toString();
    }

    /**
     * Appends the name, a decoded separator, the version and a second decoded separator; each
     * separator's length is the sign (-1, 0 or 1) of a platform float value, passed as decrypt's
     * length.
     */
    private static void appendLibraryInfo(LibraryRequest request, StringBuffer buffer) {
        int counter = opCounterD + 15;
        opCounterC = counter % 128;
        buffer.append(request.getName());
        Object[] result = new Object[1];
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decrypt("", scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1, result);
        buffer.append(((String) result[0]).intern());
        buffer.append(request.getVersion());
        float maxVolume = AudioTrack.getMaxVolume();
        decrypt("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, result);
        buffer.append(((String) result[0]).intern());
        int nextCounter = opCounterD + 85;
        opCounterC = nextCounter % 128;
    }

    /**
     * Builds and subscribes the download chain: one release request, a file-count check, one body
     * request per file, a path check and write per file, a load per written file, and a single
     * list of results handled on the main thread.
     */
    private void downloadLibraries(List<LibraryRequest> librariesToDownload,
            String path) {
        Object[] result = new Object[1];
        decrypt("", 32 - (ViewConfiguration.getTouchSlop() >> 8), result);
        String prefix = ((String) result[0]).intern();
        decrypt("", 10 - (KeyEvent.getMaxKeyCode() >> 16), result);
        Timber.d(prefix + librariesToDownload + ((String) result[0]).intern() + path);
        // Reset here, while totalBytes is set only once the release arrives, so bytes from an
        // earlier run do not count toward this one.
        downloadedBytes = 0;
        downloadDisposables.add(repository.getLibraryDownloadSet(getAbiName(),
                buildLibraryNames(librariesToDownload))
                .subscribeOn(Schedulers.io())
                .flatMap(release -> {
                    int step = opCounterD + 85;
                    opCounterC = step % 128;
                    // The release must list exactly one file per requested library; any mismatch
                    // aborts the whole run with LibraryDownloadException, which the error handler
                    // maps to ERROR_LOADING_LIBRARIES.
                    if (release.getFiles().size() != librariesToDownload.size()) {
                        Object[] message = new Object[1];
                        decrypt("", (ViewConfiguration.getEdgeSlop() >> 16) + 48, message);
                        Timber.d(((String) message[0]).intern(),
                                librariesToDownload.size(),
                                release.getFiles()
                                        .size());
                        return Observable.error(new LibraryDownloadException());
                    }
                    // totalBytes comes from the release's file sizes rather than the request sizes
                    // used for the space check, so progress is measured against what the server
                    // sends.
                    totalBytes = 0;
                    int nextStep = opCounterD + 49;
                    opCounterC = nextStep % 128;
                    for (LibraryFile file : release.getFiles()) {
                        totalBytes += file.getSize();
                    }
                    // Each file is then handled on its own; flatMap may interleave them, so the
                    // later result list is not in release order.
                    return Observable.fromIterable(release.getFiles());
                })
                .flatMap(file -> {
                    int step = opCounterD + 41;
                    opCounterC = step % 128;
                    if (step % 2 != 0) {
                        repository.getLibraryFile(file.getLibraryId());
                        throw null;
                    }
                    // The resultSelector below pairs each LibraryFile with its own response body,
                    // so the name used for saving stays tied to the bytes fetched for it.
                    Observable<ResponseBody> libraryFile = repository.getLibraryFile(file.getLibraryId());
                    int nextStep = opCounterC + 95;
                    opCounterD = nextStep % 128;
                    return libraryFile;
                }, (file, body) -> {
                    Pair<LibraryFile, ResponseBody> pair = new Pair<>(file, body);
                    int step = opCounterD + 85;
                    opCounterC = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return pair;
                })
                .map(pair -> {
                    Object[] message = new Object[1];
                    decrypt("", 23 - TextUtils.getTrimmedLength(""), message);
                    Timber.d(((String) message[0]).intern() + pair.first.getFileName());
                    // Rejects names that would resolve outside the target folder, such as ones
                    // with '..' segments, and null or empty names; either case ends the run with
                    // ERROR_LOADING_LIBRARIES.
                    if (!isInsideFolder(path, pair.first.getFileName())) {
                        throw new LibraryDownloadException();
                    }
                    // Streams the body into path under the file's name, passing this manager so
                    // FileUtils can report through onBytesDownloaded; the boolean result travels
                    // on with the file name.
                    boolean saved = FileUtils.downloadFile(pair.first.getFileName(),
                            path,
                            pair.second.byteStream(),
                            this);
                    Pair<Boolean, String> savedFile = new Pair<>(saved, pair.first.getFileName());
                    int step = opCounterD + 97;
                    opCounterC = step % 128;
                    return savedFile;
                })
                .map(savedFile -> {
                    int step = opCounterC + 39;
                    opCounterD = step % 128;
                    // The short-circuit && skips the load for a file that failed to save and
                    // counts it as failed; a saved file that is not a library still counts as
                    // success, as loadLibraryIfPresent returns true for it.
                    Boolean loaded = savedFile.first && loadLibraryIfPresent(path, savedFile.second);
                    int nextStep = opCounterC + 71;
                    opCounterD = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        throw null;
                    }
                    return loaded;
                })
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleans -> {
                    int step = opCounterC + 95;
                    opCounterD = step % 128;
                    int nextStep = opCounterC + 13;
                    opCounterD = nextStep % 128;
                    // One false result is enough to fail the run, so the loop stops at the first.
                    boolean allLoaded = true;
                    for (Boolean loaded : booleans) {
                        int loopStep = opCounterD + 57;
                        opCounterC = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            loaded.booleanValue();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (!loaded) {
                            allLoaded = false;
                            break;
                        }
                    }
                    Object[] message = new Object[1];
                    if (allLoaded) {
                        decrypt("", 30 - (ViewConfiguration.getScrollBarSize() >> 8), message);
                        Timber.d(((String) message[0]).intern());
                        // Versions are recorded only after every file loaded, and for the
                        // requested libraries rather than the release files, so a failed run
                        // leaves the stored versions unchanged.
                        for (LibraryRequest library : librariesToDownload) {
                            repository.setLibraryVersion(library);
                        }
                        // Stores the new path, marks the manager ready, emits on readySubject and
                        // clears downloadDisposables.
                        onLibrariesLoaded(path);
                        int lastStep = opCounterC + 121;
                        opCounterD = lastStep % 128;
                        return;
                    }
                    decode(null, 126 - MotionEvent.axisFromString(""), null, "", message);
                    Timber.d(((String) message[0]).intern());
                    // Any number of unloaded files becomes a single ERROR_LOADING_LIBRARIES for
                    // the run.
                    errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                    downloadDisposables.clear();
                }, e -> {
                    int step = opCounterC;
                    int nextStep = step + 33;
                    opCounterD = nextStep % 128;
                    // Only LibraryDownloadException counts as a loading problem; every other
                    // throwable, including an IOException from the canonical path lookup in
                    // isInsideFolder, is reported as NETWORK_ERROR.
                    if (e instanceof LibraryDownloadException) {
                        step += 89;
                        opCounterD = step % 128;
                        Timber.e(e);
                        errorSubject.onNext(LibraryDownloadError.ERROR_LOADING_LIBRARIES);
                        int lastStep = opCounterD + 5;
                        opCounterC = lastStep % 128;
                    } else {
                        Object[] message = new Object[1];
                        decrypt("", TextUtils.indexOf("", '0', 0) + 29, message);
                        Timber.e(e, ((String) message[0]).intern());
                        errorSubject.onNext(LibraryDownloadError.NETWORK_ERROR);
                    }
                    // Drops the finished subscription from downloadDisposables; started itself is
                    // cleared by the error relay.
                    downloadDisposables.clear();
                }));
        int tail = opCounterC + 119;
        opCounterD = tail % 128;
    }

    /**
     * Final step of a successful run, reached from both the nothing-to-download path and the
     * download chain: saves the path for later runs, sets libraryReady and emits true to the ready
     * relay.
     */
    private void onLibrariesLoaded(String path) {
        int counter = opCounterC + 111;
        opCounterD = counter % 128;
        repository.setModelAndLibsPath(path);
        libraryReady = true;
        readySubject.onNext(true);
        // Disposes any download subscription, which by this point has already delivered its
        // result.
        downloadDisposables.clear();
        int nextCounter = opCounterD + 71;
        opCounterC = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the device's preferred ABI, the first entry of Build.SUPPORTED_ABIS, upper-cased and
     * with one decoded substring replaced by another, in the form passed to getLibraryDownloadSet.
     */
    private static String getAbiName() {
        String abi = Build.SUPPORTED_ABIS[0];
        Object[] result = new Object[1];
        decode(null, 128 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), null, "", result);
        Timber.d(((String) result[0]).intern() + abi);
        String upperAbi = abi.toUpperCase();
        decode(null, 175 - AndroidCharacter.getMirror('0'), null, "", result);
        String target = ((String) result[0]).intern();
        decrypt("", TextUtils.getOffsetAfter("", 0) + 1, result);
        String normalized = upperAbi.replace(target, ((String) result[0]).intern());
        int counter = opCounterC + 103;
        opCounterD = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return normalized;
    }

    /**
     * Resolves both paths canonically, which removes '..' segments and follows symbolic links. For
     * base /data/files, 'lib.so' gives /data/files/lib.so and passes, '../x.so' gives /data/x.so
     * and fails, and '.' resolves to the base itself and fails because a separator must follow the
     * base.
     */
    private static boolean isInsideFolder(String path, String fileName) throws IOException {
        if (fileName == null || fileName.isEmpty()) {
            return false;
        }
        File base = new File(path).getCanonicalFile();
        File target = new File(base, fileName).getCanonicalFile();
        // Appending File.separator keeps a sibling such as /data/files2 from passing as a child of
        // /data/files.
        return target.getPath().startsWith(base.getPath() + File.separator);
    }

    /**
     * Loads fileName from path only when the name contains a decoded marker substring, returning
     * the load result; any other file is left on disk and reported as success.
     */
    private static boolean loadLibraryIfPresent(String path, String fileName) {
        int counter = opCounterD + 25;
        opCounterC = counter % 128;
        Object[] result = new Object[1];
        if (counter % 2 != 0) {
            decode(null, 73 >>> TextUtils.getCapsMode("", 1, 0), null, "", result);
        } else {
            decode(null, 127 - TextUtils.getCapsMode("", 0, 0), null, "", result);
        }
        if (fileName.contains(((String) result[0]).intern())) {
            return loadNativeLibrary(new File(path, fileName).getPath());
        }
        int nextCounter = opCounterC + 31;
        opCounterD = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    private PublishSubject<Boolean> getReadySubject() {
        int counter = opCounterD + 35;
        opCounterC = counter % 128;
        PublishSubject<Boolean> subject = readySubject;
        int nextCounter = opCounterC + 9;
        opCounterD = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            throw null;
        }
        return subject;
    }

    /**
     * Tells whether a run has completed successfully at any point; later failures do not reset it.
     */
    public final boolean isLibraryReady() {
        int counter = opCounterD + 43;
        opCounterC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        boolean ready = libraryReady;
        int nextCounter = opCounterC + 59;
        opCounterD = nextCounter % 128;
        return ready;
    }

    /**
     * Adds each chunk to downloadedBytes and emits the running percentage, truncated toward zero:
     * with totalBytes 200 and chunks of 50 and 30 bytes, the second call gives (float) 80 / 200 *
     * 100 = 40.
     */
    @Override
    public void onBytesDownloaded(long bytes) {
        int counter = opCounterD + 25;
        opCounterC = counter % 128;
        int currentProgress;
        if (counter % 2 != 0) {
            currentProgress = (int) ((float) (downloadedBytes /= bytes) * totalBytes % 100.0F);
        } else {
            // Casting to float before dividing keeps the ratio from dropping to 0 as long division
            // would; with totalBytes 0 the division gives infinity or NaN, which the int cast
            // turns into Integer.MAX_VALUE or 0.
            currentProgress = (int) ((float) (downloadedBytes += bytes) / totalBytes * 100.0F);
        }
        progressSubject.onNext(currentProgress);
    }

    private PublishSubject<Integer> getProgressSubject() {
        int counter = opCounterD + 89;
        opCounterC = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return progressSubject;
    }

    private PublishSubject<LibraryDownloadError> getErrorSubject() {
        int counter = opCounterC;
        int nextCounter = counter + 11;
        opCounterD = nextCounter % 128;
        PublishSubject<LibraryDownloadError> subject = errorSubject;
        int lastCounter = counter + 23;
        opCounterD = lastCounter % 128;
        return subject;
    }

    /**
     * Registers a listener and, if no run is active, starts loading the configured libraries, so
     * the first listener triggers preparation. The subjects do not replay past events, so a
     * listener added after a run ended only hears about later runs; one added twice is notified
     * twice.
     */
    public final void addListener(FaceRecognitionPrepareListener listener) {
        int counter = opCounterD + 35;
        opCounterC = counter % 128;
        listeners.add(listener);

        if (!started) {
            loadLibraries();
        }
        int nextCounter = opCounterD + 93;
        opCounterC = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Removes only the first matching entry, so a listener added twice stays registered once.
     */
    public final void removeListener(FaceRecognitionPrepareListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts a run with the configured libraries, but like loadLibraries it does nothing while
     * started is still true.
     */
    public final void reloadLibraries() {
        int counter = opCounterD + 125;
        opCounterC = counter % 128;
        loadLibraries();
        int nextCounter = opCounterD + 59;
        opCounterC = nextCounter % 128;
    }

    private void subscribeProgress() {
        int counter = opCounterC + 87;
        opCounterD = counter % 128;
        // The LATEST backpressure strategy keeps only the newest pending percentage, so a busy
        // main thread skips intermediate values instead of queueing them; stream errors are only
        // logged.
        disposables.add(getProgressSubject().toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    List<FaceRecognitionPrepareListener> current = listeners;
                    if (current != null) {
                        int step = opCounterD + 83;
                        opCounterC = step % 128;
                        if (step % 2 != 0) {
                            int crash = 6 / 0;
                        }
                        for (FaceRecognitionPrepareListener listener : current) {
                            listener.onPrepareProgressUpdate(integer);
                            int nextStep = opCounterD + 63;
                            opCounterC = nextStep % 128;
                        }
                    }
                }, e -> {
                    Object[] result = new Object[1];
                    decode(null, 126 - TextUtils.lastIndexOf("", '0', 0), null, "", result);
                    Timber.e(((String) result[0]).intern() + e);
                    int step = opCounterC + 91;
                    opCounterD = step % 128;
                }));
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private void subscribeReady() {
        int counter = opCounterC + 121;
        opCounterD = counter % 128;
        // Relays ready events to the listeners on the main thread; a false value notifies no one.
        // If a listener throws, RxJava routes it to the error consumer and ends this subscription,
        // which clears started and logs.
        disposables.add(getReadySubject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    int step = opCounterD + 51;
                    opCounterC = step % 128;
                    if (step % 2 != 0) {
                        started = true;
                    } else {
                        started = false;
                    }
                    if (!b) {
                        return;
                    }

                    List<FaceRecognitionPrepareListener> current = listeners;
                    if (current != null) {
                        int nextStep = opCounterC + 39;
                        opCounterD = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            current.iterator();
                            throw null;
                        }
                        for (FaceRecognitionPrepareListener listener : current) {
                            int loopStep = opCounterD + 103;
                            opCounterC = loopStep % 128;
                            listener.onFaceRecognitionReady();
                            if (loopStep % 2 != 0) {
                                throw null;
                            }
                        }
                    }
                }, e -> {
                    started = false;
                    Object[] result = new Object[1];
                    decode(null, 126 - ExpandableListView.getPackedPositionChild(0L), null, "", result);
                    Timber.e(((String) result[0]).intern() + e);
                    int step = opCounterC + 17;
                    opCounterD = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }));
        int tail = opCounterC + 85;
        opCounterD = tail % 128;
    }

    private void subscribeErrors() {
        int counter = opCounterC + 79;
        opCounterD = counter % 128;
        disposables.add(getErrorSubject().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(error -> {
                    // Cleared before the listeners are called, so a listener may call
                    // reloadLibraries or loadLibraries from onPrepareError and get a fresh run.
                    started = false;
                    List<FaceRecognitionPrepareListener> current = listeners;
                    if (current != null) {
                        for (FaceRecognitionPrepareListener listener : current) {
                            int step = opCounterD + 51;
                            opCounterC = step % 128;
                            listener.onPrepareError(error);
                            int nextStep = opCounterC + 19;
                            opCounterD = nextStep % 128;
                        }
                    }
                }, e -> {
                    started = false;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] result = new Object[1];
                    decode(null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, null, "", result);
                    Timber.e(((String) result[0]).intern() + e);
                    int step = opCounterD + 35;
                    opCounterC = step % 128;
                }));
        int tail = opCounterD + 91;
        opCounterC = tail % 128;
    }

    // Decrypts pairs of chars with a 16-round block cipher and keeps the first 'length' chars
    private static void decrypt(String encrypted, int length, Object[] out) {
        char[] input = encrypted != null ? encrypted.toCharArray() : null;
        DecryptState state = new DecryptState();
        // Input is consumed two chars at a time, so its length must be even; the output has the
        // input's length, and only its first length chars become the result, so length may not
        // exceed it.
        char[] output = new char[input.length];
        state.position = 0;
        char[] block = new char[2];
        while (state.position < input.length) {
            int counter = opCounterB + 79;
            opCounterA = counter % 128;
            block[0] = input[state.position];
            block[1] = input[state.position + 1];
            // Each round updates the right char from a mix of the left char, shifts, two keys and
            // sum, then updates the left char the same way from the new right char; sum starts at
            // a fixed value and drops by a fixed step each round.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                int step = opCounterA + 41;
                opCounterB = step % 128;
                char right = block[1];
                char left = block[0];
                // Each key is XORed with a 64-bit constant and cast to int, then to char, so only
                // its low 16 bits count; char results wrap modulo 65536.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (keyD ^ 0xe76bb19c8d3a5303L)
                        ^ (left >>> 5) + (char) (int) (keyB ^ 0xe76bb19c8d3a5303L)));
                block[1] = newRight;
                int mixed = newRight + sum ^ (newRight << 4) + (char) (int) (keyC ^ 0xe76bb19c8d3a5303L);
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (keyA ^ 0xe76bb19c8d3a5303L) ^ mixed));
                sum -= 40503;
            }
            output[state.position] = block[0];
            output[state.position + 1] = block[1];
            state.position += 2;
            int nextCounter = opCounterB + 25;
            opCounterA = nextCounter % 128;
        }
        out[0] = new String(output, 0, length);
    }

    // Decodes by looking up the input elements, in reverse order, in the unmasked key table
    private static void decode(int[] codes, int offset, String chars, String bytes, Object[] out) {
        try {
            int counter = opCounterB + 15;
            opCounterA = counter % 128;
            byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            DecodeState state = new DecodeState();
            // Unmasks a copy of the table by XORing each entry with the low bits of a fixed
            // constant, leaving the stored table masked.
            char[] alphabet = table;
            if (alphabet != null) {
                int size = alphabet.length;
                char[] unmasked = new char[size];
                int index = 0;
                while (index < size) {
                    int step = opCounterB + 61;
                    opCounterA = step % 128;
                    if (step % 2 != 0) {
                        unmasked[index] = (char) (int) (alphabet[index] % -516328391430564976L);
                        index--;
                        continue;
                    }
                    unmasked[index] = (char) (int) (alphabet[index] ^ 0xf8d5a21049551390L);
                    index++;
                }
                alphabet = unmasked;
            }
            // The same constant combined with xorKey gives the amount subtracted from each
            // looked-up entry.
            int mask = (int) (0xf8d5a21049551390L ^ xorKey);
            // The byte input wins whenever byteInputFlag is set, so under initKeys' settings the
            // char and int inputs are never read; byte values are shifted up by offset, the other
            // inputs down.
            if (byteInputFlag) {
                state.count = byteInput.length;
                char[] decoded = new char[state.count];
                state.index = 0;
                while (state.index < state.count) {
                    // Elements are read from the end, so the output reverses the input order; each
                    // element plus offset must be a valid table index.
                    decoded[state.index] = (char) (alphabet[byteInput[state.count - 1 - state.index] + offset] - mask);
                    state.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            if (charInputFlag) {
                state.count = charInput.length;
                char[] decoded = new char[state.count];
                state.index = 0;
                while (state.index < state.count) {
                    decoded[state.index] = (char) (alphabet[charInput[state.count - 1 - state.index] - offset] - mask);
                    state.index++;
                }
                String text = new String(decoded);
                int step = opCounterA + 123;
                opCounterB = step % 128;
                out[0] = text;
                return;
            }
            state.count = codes.length;
            char[] decoded = new char[state.count];
            state.index = 0;
            while (state.index < state.count) {
                decoded[state.index] = (char) (alphabet[codes[state.count - 1 - state.index] - offset] - mask);
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets every key, flag and table field that decode and decrypt read; the static initializer
     * calls it before its first decode.
     */
    static void initKeys() {
        keyA = '\uf2f2';
        keyB = '\u04a1';
        keyC = '\u09f7';
        keyD = '\uea8c';
        charInputFlag = true;
        byteInputFlag = true;
        xorKey = 1230312123;
        table = new char[]{};
    }

    /**
     * Throws the given throwable unchanged without declaring it: the cast to T is erased, so
     * checked exceptions pass through, and the RuntimeException return type only lets callers
     * write throw rethrow(...) so the compiler sees the method end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
