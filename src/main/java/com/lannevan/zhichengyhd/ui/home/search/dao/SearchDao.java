/*
 * Declares search-history storage: add or retime a keyword, delete one or all, list the keywords,
 * and check whether one exists.
 */
package com.lannevan.zhichengyhd.ui.home.search.dao;

import java.util.List;

public interface SearchDao {

	/**
	 * 插入数据
	 */
	void insertSearch(String keyWord, String createTime);

	void updateSearch(String keyWord, String createTime );
	/**
	 * 根据关键字删除数据
	 */
	void deleteSearch(String keyWord);
	void deleteAll();
	List<String> getSearchs();

	boolean isExists(String keyWord);
}
