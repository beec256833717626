package repository

import android.content.Context
import dao.TrashDao
import entities.RecordEntry
import entities.RecordItem

/**
 * The trash (crash_table). Trips copied here get new ids; restoring copies every entry back into
 * the history as a new trip and empties the trash.
 */
class TrashRepository(private val trashDao: TrashDao, private val historyRepository: HistoryRepository) {
    fun getAll(): List<RecordEntry> = trashDao.getAll()

    fun insert(entry: RecordEntry) = trashDao.insert(entry)

    fun insertAll(items: List<RecordItem>) = trashDao.insertAll(items.map {
        RecordEntry(it.startTime, it.stopTime, it.startLocation, it.endLocation, it.distance, it.duration, it.maxSpeed, it.avgSpeed)
    })

    fun restoreAll(context: Context) {
        getAll().forEach {
            historyRepository.insertRecord(RecordItem(it.startTime, it.stopTime, it.startLocation, it.endLocation, it.distance, it.duration, it.maxSpeed, it.avgSpeed))
        }
        trashDao.deleteAll()
    }
}
