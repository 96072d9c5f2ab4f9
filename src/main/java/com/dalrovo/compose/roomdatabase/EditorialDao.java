/*
 * Declares the editorial cache operations: a Flow of rows for one date, plus suspending calls that
 * insert a batch, delete a date's rows, count them and find their oldest cache timestamp.
 */
package com.dalrovo.compose.roomdatabase;

import com.dalrovo.compose.roomdatabase.entity.EditorialEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface EditorialDao {

    Flow<List<EditorialEntity>> getEditorialsByDate(String date);

    Object insertAll(List<EditorialEntity> editorials, Continuation<? super Unit> $completion);

    Object deleteByDate(String date, Continuation<? super Unit> $completion);

    Object countByDate(String date, Continuation<? super Integer> $completion);

    Object oldestCacheTimestamp(String date, Continuation<? super Long> $completion);
}
