/*
 * Persists download Progress rows in a separate ObjectBox store and answers lookups by id and
 * lists ordered by date. Every access goes through box(), which runs init with the application
 * context on first use, so callers may skip init. Each query is built, run and closed in find.
 */
package cn.zenlara.dl.db;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

import cn.zenlara.dl.MyObjectBox;
import cn.zenlara.dl.model.Progress;
import cn.zenlara.dl.model.Progress_;
import cn.zenlara.dl.utils.FdlFolderUtils;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.List;

/**
 * The ObjectBox store of download Progress rows, keyed by task id (the game id).
 */
public class DlDbManager {
    private static final DlDbManager instance = new DlDbManager();
    private Box<Progress> box;

    private DlDbManager() {
    }

    public static DlDbManager getInstance() {
        return instance;
    }

    /**
     * Opens its own store ("fdl") beside the app's default one, and sets the download folders.
     */
    public synchronized void init(Context context) {
        if (box != null) return;
        // Folders are set first, so task file paths built from FdlFolderUtils are valid by the
        // time rows are read.
        FdlFolderUtils.init(context);
        box = MyObjectBox.builder().androidContext(context).name("fdl").build().boxFor(Progress.class);
    }

    private Box<Progress> box() {
        if (box == null) init(Utils.getApp());
        return box;
    }

    public Progress get(long id) {
        // Ids of zero or below are answered with null without reaching the store.
        return id <= 0 ? null : box().get(id);
    }

    public List<Progress> getAll() {
        return find(box().query().order(Progress_.date).build());
    }

    /** Every task not finished yet. */
    public List<Progress> getDownloading() {
        return find(box().query().notEqual(Progress_.status, Progress.FINISH).order(Progress_.date).build());
    }

    public void put(Progress progress) {
        box().put(progress);
    }

    public void putList(List<Progress> list) {
        box().put(list);
    }

    public void delete(long id) {
        box().remove(id);
    }

    private static List<Progress> find(Query<Progress> query) {
        try {
            return query.find();
        } finally {
            // Closed in finally, so the query's native resources are freed even when find throws.
            query.close();
        }
    }
}
