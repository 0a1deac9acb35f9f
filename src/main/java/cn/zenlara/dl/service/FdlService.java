/*
 * Bound service that owns the registry of download tasks and their thread pool. On creation it
 * resets any record from getDownloading with status 1, 2 or 3 to 3 and saves that list back. It
 * then builds one DownloadTask per stored Progress into taskMap, keyed by id. Clients reach it
 * through FdlBinder, get tasks with request or restore, and drive them with startAll, pauseAll and
 * removeAll. A listener on the executor drops the foreground notification when it reports that all
 * tasks have ended.
 */
package cn.zenlara.dl.service;

import android.content.Intent;
import android.os.IBinder;

import cn.zenlara.dl.db.DlDbManager;
import cn.zenlara.dl.download.DownloadTask;
import cn.zenlara.dl.download.DownloadThreadPool;
import cn.zenlara.dl.model.Progress;
import cn.zenlara.dl.task.XExecutor;
import cn.zenlara.dl.utils.OkLogger;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FdlService extends ForegroundService {
    /**
     * One binder per service instance, handed out by every onBind call.
     */
    private final FdlBinder binder = new FdlBinder(this);
    // 线程池
    private DownloadThreadPool threadPool;
    // 任务map
    private ConcurrentHashMap<Long, DownloadTask> taskMap;
    
    @Override
    public void onCreate() {
        super.onCreate();
        // threadPool must exist before the all-tasks-end listener is added, and taskMap before
        // restore runs, so both are created first.
        threadPool = new DownloadThreadPool();
        taskMap = new ConcurrentHashMap<>();
        
        // 将未完成的下载任务状态统一置为 3
        List<Progress> downloading = DlDbManager.getInstance().getDownloading();
        for (Progress progress : downloading) {
            System.out.println("FdlService&onCreate : info - " + progress.id);
            // The status is changed in place because the whole list is written back below; records
            // with other statuses are saved unchanged.
            if (progress.status == 1 || progress.status == 2 || progress.status == 3) {
                progress.status = 3;
            }
        }
        DlDbManager.getInstance().putList(downloading);
        // 初始化所有任务
        restore(DlDbManager.getInstance().getAll());
        // stopForeground is the no-argument version from ForegroundService, which does nothing
        // below API 26.
        addOnAllTaskEndListener(this::stopForeground);
        System.out.println("onCreate finish");
    }
    
    /**
     * Lookup or create: if a task with this tag is already registered, it is returned and url is
     * ignored.
     */
    public DownloadTask request(long tag, String url) {
        Map<Long, DownloadTask> taskMap = getTaskMap();
        DownloadTask task = taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, url);
            taskMap.put(tag, task);
        }
        return task;
    }
    
    /**
     * Same lookup or create as request, keyed by progress.id; an existing task wins over the
     * supplied progress.
     */
    public DownloadTask restore(Progress progress) {
        Map<Long, DownloadTask> taskMap = getTaskMap();
        DownloadTask task = taskMap.get(progress.id);
        if (task == null) {
            task = new DownloadTask(progress);
            taskMap.put(progress.id, task);
        }
        return task;
    }
    
    /**
     * Returns tasks in list order; duplicate ids yield the same task instance twice, and only one
     * map entry.
     */
    public List<DownloadTask> restore(List<Progress> list) {
        Map<Long, DownloadTask> taskMap = getTaskMap();
        List<DownloadTask> taskList = new ArrayList<>();
        for (Progress progress : list) {
            DownloadTask task = taskMap.get(progress.id);
            if (task == null) {
                task = new DownloadTask(progress);
                taskMap.put(progress.id, task);
            }
            taskList.add(task);
        }
        return taskList;
    }
    
    /**
     * Starts every registered task, whatever its current status.
     */
    public void startAll() {
        for (Map.Entry<Long, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                OkLogger.w("can't find task with tag = " + entry.getKey());
                continue;
            }
            task.start();
        }
    }
    
    public void pauseAll() {
        // 先暂停非下载中的任务，再暂停下载中的任务
        for (Map.Entry<Long, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                OkLogger.w("can't find task with tag = " + entry.getKey());
                continue;
            }
            // Status 2 counts as downloading here; those tasks are skipped now and paused in the
            // second pass.
            if (task.progress.status != 2)
                task.pause();
        }
        for (Map.Entry<Long, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                OkLogger.w("can't find task with tag = " + entry.getKey());
                continue;
            }
            if (task.progress.status == 2)
                task.pause();
        }
    }
    
    public void removeAll(boolean isDeleteFile) {
        // Iterates a snapshot copy, so if task.remove changes this.taskMap, the set of entries
        // visited stays fixed.
        Map<Long, DownloadTask> taskMap = new HashMap<>(this.taskMap);
        for (Map.Entry<Long, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                OkLogger.w("can't find task with tag = " + entry.getKey());
                continue;
            }
            // Same two-pass order as pauseAll: tasks with a status other than 2 are removed first,
            // then those with status 2.
            if (task.progress.status != 2)
                task.remove(isDeleteFile);
        }
        for (Map.Entry<Long, DownloadTask> entry : taskMap.entrySet()) {
            DownloadTask task = entry.getValue();
            if (task == null) {
                OkLogger.w("can't find task with tag = " + entry.getKey());
                continue;
            }
            if (task.progress.status == 2)
                task.remove(isDeleteFile);
        }
    }
    
    public DownloadTask getTask(long tag) {
        return taskMap.get(tag);
    }
    
    public boolean hasTask(long tag) {
        return taskMap.containsKey(tag);
    }
    
    /**
     * Only drops the map entry; the task itself is neither paused nor removed.
     */
    public DownloadTask removeTask(long tag) {
        return taskMap.remove(tag);
    }
    
    public void addOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.getExecutor().addOnAllTaskEndListener(listener);
    }
    
    public void removeOnAllTaskEndListener(XExecutor.OnAllTaskEndListener listener) {
        threadPool.getExecutor().removeOnAllTaskEndListener(listener);
    }
    
    /**
     * Returns the live map, not a copy, so changes made by callers alter the service's registry.
     */
    public Map<Long, DownloadTask> getTaskMap() {
        return taskMap;
    }
    
    public DownloadThreadPool getThreadPool() {
        return threadPool;
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
