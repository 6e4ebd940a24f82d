// Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.SearchResult (not served).
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
