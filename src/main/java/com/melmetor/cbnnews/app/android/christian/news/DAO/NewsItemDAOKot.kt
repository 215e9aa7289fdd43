package com.melmetor.cbnnews.app.android.christian.news.DAO

import androidx.room.Dao

/**
 * Room DAO interface that declares no query methods.
 */
@Dao
interface NewsItemDAOKot
