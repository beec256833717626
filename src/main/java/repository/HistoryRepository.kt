package repository

import dao.HistoryDao
import entities.RecordItem

/**
 * Saved trips (history_table). Every call runs synchronously on the caller's thread.
 */
class HistoryRepository(private val historyDao: HistoryDao) {
    fun getAll(): List<RecordItem> = historyDao.getAll()

    fun delete(id: Int) = historyDao.delete(id)

    fun deleteAll() = historyDao.deleteAll()

    fun insertRecord(item: RecordItem) = historyDao.insert(item)
}
