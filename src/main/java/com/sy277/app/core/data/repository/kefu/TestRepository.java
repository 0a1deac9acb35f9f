package com.sy277.app.core.data.repository.kefu;

import com.sy277.app.core.data.BaseRepository;

/**
 * Repository of the debug screen's view model (TestVM); it makes its calls through JPApiHelper.
 */
public class TestRepository extends BaseRepository {
}
