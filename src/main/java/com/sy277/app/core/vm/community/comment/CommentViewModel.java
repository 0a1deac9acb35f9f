/*
 * Sends a new game comment, with its text, at-list and image files, to CommentRepository.
 */
package com.sy277.app.core.vm.community.comment;

import android.app.Application;

import com.sy277.app.core.data.repository.community.CommentRepository;
import com.sy277.app.core.inner.OnCallback;
import com.sy277.app.core.vm.BaseViewModel;

import java.io.File;
import java.util.List;

public class CommentViewModel extends BaseViewModel<CommentRepository> {

    public CommentViewModel(Application application) {
        super(application);
    }

    //发表点评
    public void submitComment(String gameid, String content, String atList, List<File> files, OnCallback callback) {
        // Without a repository the submit is dropped and the callback never fires, so a caller
        // waiting on it gets no answer.
        if (mRepository != null) {
            mRepository.submitComment(gameid, content, atList, files, callback);
        }
    }
}
