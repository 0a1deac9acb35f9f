/*
 * Exercises the game APK download path against the stub server. It covers a one-key download
 * running to the end, the channel written into the APK and the install hand-off. It also covers
 * restoring a cut-off download and resuming it with an HTTP Range request, a 404 error, and the
 * manager screen's rows, resume button and delete. Each test seeds DlDbManager's store and the APK
 * folder, connects the download service, and polls with waitFor because downloads finish on
 * background threads. The store and OkDownload's tasks are process-wide, and each test uses games
 * at different indices.
 */
package cn.zenlara.dl;

import static com.sy277.app.StubTestSupport.server;
import static com.sy277.app.StubTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenlara.dl.apk.ChannelReader;
import cn.zenlara.dl.db.DlDbManager;
import cn.zenlara.dl.download.DownloadListener;
import cn.zenlara.dl.download.DownloadTask;
import cn.zenlara.dl.model.Progress;
import cn.zenlara.dl.utils.FdlFolderUtils;

import com.sy277.apk.master.SplashActivity;
import com.sy277.app.ComposeTaps;
import com.sy277.app.R;
import com.sy277.app.StubTestSupport;
import com.sy277.app.core.data.model.game.GameInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.game.DownloadBean;
import com.sy277.app.core.view.game.GameDownloadManagerFragment;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.network.utils.ChannelUtils;
import com.sy277.v21.ui.NewFindFragmentTest;
import com.sy277.v24.OneKeyDownloadHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

import stubs.server.State;

/** Game APK download, pause/resume, channel, install and the manager screen, and CompleteReceiver. */
@RunWith(RobolectricTestRunner.class)
public class GameDownloadTest {
    /**
     * Reassigned before every test, because Robolectric builds a new Application for each test.
     */
    Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        StubTestSupport.start();
    }

    @AfterClass
    public static void stopServer() {
        StubTestSupport.stop();
    }

    @Before
    public void waitForAppInit() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // OkDownload is set up on a background thread during app start. A non-null app name shows
        // setup is done, and every test below needs it.
        waitFor("BaseApp init thread", () -> OkDownload.getInstance().getAppName() != null);
        FdlFolderUtils.init(app); // static: each test's app keeps its APKs where its own FileProvider finds them
    }

    private State.Game game(int i) {
        // Picks the i-th game in the iteration order of the server's map. Fewer than i+1 games
        // makes get throw.
        return new ArrayList<>(server.state.games.values()).get(i);
    }

    private String apkUrl(State.Game g) {
        // The server serves each game's APK under files/<package>.apk. The request log checked
        // below records paths of this form.
        return server.baseUrl() + "files/" + g.package_name + ".apk";
    }

    /**
     * Builds a minimal GameInfoVo with only id, name, package and download url. The 404 case
     * passes a null url because that task gets its url from the request itself.
     */
    private static GameInfoVo vo(State.Game g, String url) {
        GameInfoVo vo = new GameInfoVo();
        vo.setGameid(g.gameid);
        vo.setGamename(g.gamename);
        vo.setClient_package_name(g.package_name);
        vo.setGame_download_url(url);
        return vo;
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the APK directly from the server, bypassing the downloader, to get reference bytes
        // to cut and to compare against.
        try (InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** One-key download from a list row: finishes, the channel goes into the APK, install is handed to the system; the manager lists it. */
    @Test
    public void oneKeyDownloadFinishesWritesChannelAndInstalls() throws Exception {
        StubTestSupport.connectDownloadService(app);
        State.Account acc = server.state.accounts.values().iterator().next();
        StubTestSupport.login(acc.username, acc.password);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The tgid set here is the channel that ChannelReader must later read back from the
        // finished file.
        ChannelUtils.setTgid("tgdl27");
        State.Game g = game(0);
        String url = apkUrl(g);

        OneKeyDownloadHelper.INSTANCE.clickDownload(url, g.gameid, g.package_name, vo(g, url));
        // Completion is read from the store, not from the task, so this also proves that FINISH
        // was persisted.
        waitFor("download finished", () -> {
            Progress p = DlDbManager.getInstance().get(g.gameid);
            return p != null && p.status == Progress.FINISH;
        });
        DownloadTask task = OkDownload.getInstance().getTask(g.gameid);
        File file = new File(task.progress.filePath);
        assertEquals(g.package_name, DlDbManager.getInstance().get(g.gameid).apk.packageName);

        // onFinish writes the channel, then hands the APK to the installer.
        Intent[] install = new Intent[1];
        // The install intent is started from a background callback, so the test polls the
        // started-activity queue and keeps the first intent that appears.
        waitFor("install intent", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Reading the channel from the file on disk shows it was written after the bytes were
        // downloaded.
        assertEquals("tgdl27", ChannelReader.doNext(file));
        try (ZipFile zip = new ZipFile(file)) {
            // The server's APK holds its manifest as the plain text package=<name>. An unchanged
            // entry shows that writing the channel left the archive's entries intact.
            assertEquals("package=" + g.package_name, new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes()));
        }

        // A download-notification click while no screen of the app runs launches the app.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // With no activity of the app running, the click must go to SplashActivity and not to the
        // manager.
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The download manager (opened as CompleteReceiver does when the app runs) lists the game.
        FragmentHolderActivity.startFragmentInActivity(app, new GameDownloadManagerFragment());
        // startFragmentInActivity only queues an intent. The test builds the host from it and
        // idles the main looper so the fragment gets attached.
        Intent open = shadowOf(app).getNextStartedActivity();
        FragmentHolderActivity host = Robolectric.buildActivity(FragmentHolderActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GameDownloadManagerFragment manager = (GameDownloadManagerFragment) host.getTopFragment();
        // The adapter holds mixed item types, so the game is matched by id among DownloadBean
        // items only.
        assertTrue(manager.mDelegateAdapter.getData().stream().anyMatch(o -> o instanceof DownloadBean && ((DownloadBean) o).getGameId() == g.gameid));

        // Deleting from the manager (管理, the row's 删除, the dialog's 确定) removes the task, its row and its file.
        View manage = null;
        // The manage toggle has no id to look up, so it is found by its text among the touchable
        // views. The last match is kept.
        for (View t : host.getWindow().getDecorView().getTouchables()) if (t instanceof TextView && "管理".contentEquals(((TextView) t).getText())) manage = t;
        StubTestSupport.tap(manage);
        StubTestSupport.tap(host.findViewById(R.id.tv_download));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(StubTestSupport.shows(ask.getWindow().getDecorView(), "确定删除该下载任务吗？已下载的安装包将一并删除。"));
        StubTestSupport.tap(ask.findViewById(R.id.btn_confirm));
        // Deletion must clear all three places: the database row, the APK file and OkDownload's
        // task map.
        assertNull(DlDbManager.getInstance().get(g.gameid));
        assertFalse(file.exists());
        assertFalse(OkDownload.getInstance().hasTask(g.gameid));
    }

    /**
     * A download cut off at 20000 bytes (app killed while loading) is restored paused by a new
     * service and resumes with a Range request for the rest; a 404 sets the error state.
     */
    @Test
    public void restoredDownloadResumesWithRangeAndMissingFileErrors() throws Exception {
        State.Game g = game(1);
        String url = apkUrl(g);
        // A partial file holding exactly the first 20000 bytes reproduces the disk state of a
        // process killed during the download.
        byte[] whole = fetch(url);
        Progress cut = new Progress();
        cut.id = g.gameid;
        cut.url = url;
        cut.filePath = FdlFolderUtils.getApkFile(g.gameid).getAbsolutePath();
        cut.currentSize = 20000;
        cut.totalSize = whole.length;
        // Stored as LOADING, as a killed process would leave it. A new service must not treat this
        // task as still running.
        cut.status = Progress.LOADING;
        cut.apk = DownloadBean.Companion.from(vo(g, url)).toApk();
        new File(cut.filePath).getParentFile().mkdirs();
        Files.write(new File(cut.filePath).toPath(), Arrays.copyOf(whole, 20000));
        DlDbManager.getInstance().put(cut);

        // Connecting the service restores tasks from the store. The next assertions check that the
        // LOADING row came back as PAUSE, both in memory and in the store.
        StubTestSupport.connectDownloadService(app);
        DownloadTask task = OkDownload.getInstance().getTask(g.gameid);
        assertEquals(Progress.PAUSE, task.progress.status);
        assertEquals(Progress.PAUSE, DlDbManager.getInstance().get(g.gameid).status);
        task.start(); // the detail page's button on a paused task
        waitFor("resumed download finished", () -> task.progress.status == Progress.FINISH);
        assertArrayEquals(whole, Files.readAllBytes(new File(task.progress.filePath).toPath()));
        // The last logged request must ask for bytes=20000-, only the missing tail, and the joined
        // file must equal the whole APK byte for byte.
        assertEquals("/files/" + g.package_name + ".apk bytes=20000-", server.fileRequests.get(server.fileRequests.size() - 1));
        assertEquals(Progress.FINISH, DlDbManager.getInstance().get(g.gameid).status);

        // The host answers 404: error state, onError, no finish.
        List<String> events = new ArrayList<>();
        State.Game h = game(2);
        // No file exists under the .gone name, so the server answers 404. save() puts the task
        // into the store before it starts.
        DownloadTask bad = OkDownload.getInstance().request(h.gameid, server.baseUrl() + "files/" + h.package_name + ".gone")
                .apk(DownloadBean.Companion.from(vo(h, null)).toApk()).save();
        // The listener records only the end events, in order, so the test can check that no finish
        // follows the error.
        bad.register(new DownloadListener(h.gameid) {
            public void onStart(Progress p) { }
            public void onProgress(Progress p) { }
            public void onFinish(File f, Progress p) { events.add("finish"); }
            public void onError(Progress p) { events.add("error"); }
            public void onRemove(Progress p) { events.add("remove"); }
        });
        bad.start();
        waitFor("error", () -> events.contains("error"));
        assertEquals(Progress.ERROR, DlDbManager.getInstance().get(h.gameid).status);
        // remove(true) also deletes the task's file. Idling the main looper lets any main-thread
        // callbacks run before the event order is checked.
        bad.remove(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error", "remove"), events);
        assertNull(DlDbManager.getInstance().get(h.gameid));
    }

    /** A stored download of g holding the first percent of its bytes, with this status. */
    private Progress stored(State.Game g, int percent, int status) throws Exception {
        byte[] whole = fetch(apkUrl(g));
        Progress p = new Progress();
        p.id = g.gameid;
        p.url = apkUrl(g);
        p.filePath = FdlFolderUtils.getApkFile(g.gameid).getAbsolutePath();
        p.totalSize = whole.length;
        // The multiplication comes first in int arithmetic. For a 50000-byte APK at 40,
        // currentSize is 2000000 / 100 = 20000 and fraction is 0.4. Dividing first would truncate
        // percent / 100 to zero.
        p.currentSize = whole.length * percent / 100;
        p.fraction = percent / 100f;
        p.status = status;
        p.apk = DownloadBean.Companion.from(vo(g, p.url)).toApk();
        new File(p.filePath).getParentFile().mkdirs();
        // The file holds exactly currentSize bytes, matching the stored progress, so a resume
        // continues from there.
        Files.write(new File(p.filePath).toPath(), Arrays.copyOf(whole, (int) p.currentSize));
        DlDbManager.getInstance().put(p);
        return p;
    }

    /** The bar and the button of the manager's row that shows this game, after checking the bar is horizontal and determinate. */
    private static View[] row(RecyclerView list, State.Game g) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.name);
            // Only rows showing this game's name count. Rows without a name view are skipped.
            if (name == null || !g.gamename.contentEquals(name.getText())) continue;
            ProgressBar bar = row.findViewById(R.id.pbProgress);
            assertFalse(bar.isIndeterminate());
            // The bar must be wider than ten times its height and sit below the name, which means
            // a horizontal line and not a round spinner.
            assertTrue(bar.getWidth() > 10 * bar.getHeight() && bar.getTop() > name.getBottom()); // a line under the name
            return new View[]{bar, row.findViewById(R.id.tv_download)};
        }
        // Null means the row is not laid out yet, and callers poll until it is.
        return null;
    }

    /**
     * 我的 → 下载管理 lists a download cut off at 40% (restored paused) and a finished one,
     * each bar at its share; a touch at 继续's centre resumes the first, whose bar then fills.
     */
    @Test
    public void managerRowsShowTheirShareAndResume() throws Exception {
        State.Game half = game(3), done = game(4);
        // The 40% download is stored as LOADING, so the service restores it paused. The finished
        // download keeps its full file.
        Progress cut = stored(half, 40, Progress.LOADING);
        Progress whole = stored(done, 100, Progress.FINISH);
        // The app goes through the splash so the main screen runs its normal start-up. The service
        // then restores both stored tasks.
        MainActivity main = StubTestSupport.startFromSplash();
        StubTestSupport.connectDownloadService(app);
        ComposeTaps.tap(main.findViewById(R.id.bnl), "我的");
        View entry = null;
        // Only a shown view counts, because views of other tabs stay in the hierarchy. The last
        // match is kept.
        for (View t : main.getWindow().getDecorView().getTouchables()) if (t.isShown() && t instanceof TextView && "下载管理".contentEquals(((TextView) t).getText())) entry = t;
        StubTestSupport.scrollIntoView(entry);
        StubTestSupport.tap(entry);
        FragmentHolderActivity host = ComposeTaps.next(main, FragmentHolderActivity.class);
        RecyclerView list = StubTestSupport.find(host.findViewById(android.R.id.content), RecyclerView.class);
        waitFor("both rows", () -> row(list, half) != null && row(list, done) != null);
        ProgressBar bar = (ProgressBar) row(list, half)[0];
        // The bar counts bytes: its max is the total size and its progress is the stored current
        // size.
        assertEquals(cut.totalSize, bar.getMax());
        assertEquals(cut.currentSize, bar.getProgress());
        assertEquals(whole.totalSize, ((ProgressBar) row(list, done)[0]).getProgress());
        assertEquals("安装", ((TextView) row(list, done)[1]).getText().toString());

        TextView button = (TextView) row(list, half)[1];
        assertEquals("继续", button.getText().toString());
        // The button must be on screen and at least 48dp tall, the usual minimum touch target.
        assertTrue(StubTestSupport.onScreen(button) && button.getHeight() >= 48 * button.getResources().getDisplayMetrics().density);
        android.graphics.Rect r = new android.graphics.Rect();
        button.getGlobalVisibleRect(r);
        int asked = server.fileRequests.size();
        // The tap goes to whatever view lies under the button's centre. A view covering 继续 would
        // take the touch, and the test would fail.
        StubTestSupport.tap(NewFindFragmentTest.under(host.getWindow().getDecorView(), r.centerX(), r.centerY()));
        StubTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue)); // on mobile data: 继续下载
        // The test holds the same bar object throughout, so reaching max proves the row updates
        // live as bytes arrive.
        waitFor("resumed to the end", () -> server.fileRequests.size() > asked && bar.getProgress() == bar.getMax());
        // The first new request must resume at the stored size, not start again from zero.
        assertEquals("/files/" + half.package_name + ".apk bytes=" + cut.currentSize + "-", server.fileRequests.get(asked));
        for (State.Game g : new State.Game[]{half, done}) OkDownload.getInstance().getTask(g.gameid).remove(true); // the store outlives the test
    }
}
