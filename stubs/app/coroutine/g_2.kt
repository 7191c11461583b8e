package app.coroutine

import androidx.datastore.core.DataMigration

// Stand-in for datastore-core's migration transform (internal to DataMigrationInitializer, so not
// callable): folds the migrations over the data and queues the cleanUp of each one that ran.
@Suppress("UNCHECKED_CAST")
class g_2(val migrations: List<*>, val cleanUps: MutableList<suspend () -> Unit>, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(data: Any?): Any? {
        var current = data
        for (migration in migrations as List<DataMigration<Any?>>) {
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                current = migration.migrate(current)
            }
        }
        return current
    }
}
