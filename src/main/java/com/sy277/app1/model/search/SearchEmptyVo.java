package com.sy277.app1.model.search;

/**
 * The empty row of a search result list, drawn by SearchEmptyHolder.
 */
public class SearchEmptyVo {
}
