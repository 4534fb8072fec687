/*
 * Keeps a local table of account relationship types in step with the server and serves it to the
 * UI. fetchAndSaveAccountRelationshipTypes reads a stored download timestamp and sends it with the
 * auth token to the API. handleAPIResponse passes successful data to saveAccountRelationshipTypes
 * and then stores the current time as the next timestamp. The save step matches rows by
 * case-insensitive name: matches are merged and updated, unknown names are inserted, and unmatched
 * local rows are deleted. Separately, the search method builds a raw paging query, and
 * addNewRelationshipType and searchAccountRelationshipType create types locally with no server id
 * when a name is missing.
 */
package com.priredor.android.repository

import android.util.Log
import androidx.paging.DataSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.priredor.android.database.AccountRelationshipTypeDao
import com.priredor.android.manager.PreferencesManager
import com.priredor.android.manager.token
import com.priredor.android.model.AccountRelationshipType
import com.priredor.android.model.AppDatabase
import com.priredor.android.model.extensions.mergeWith
import com.priredor.android.networking.APIClient
import com.priredor.android.utils.formatDate
import com.priredor.kmm.networking.APIErrorResult
import com.priredor.kmm.networking.APIResult
import com.priredor.kmm.networking.APISuccessResult
import com.priredor.kmm.networking.api.AccountRelationshipTypeResponse
import com.priredor.kmm.networking.api.AccountRelationshipTypesListResponse
import java.util.Date

class AccountRelationshipTypesRepository(
    appDatabase: AppDatabase,
    private val apiClient: APIClient? = null
) {
    private val accountRelationshipTypeDAO: AccountRelationshipTypeDao = appDatabase.accountRelationshipTypeDao()
    private val apiService = apiClient?.apiService

    suspend fun fetchAndSaveAccountRelationshipTypes(preferencesManager: PreferencesManager) {
        // Both the client and its service must be non-null, so a repository built with the default
        // null client makes this a no-op.
        apiClient?.let { client ->
            apiService?.let { service ->
                val lastDownloadDate =
                    getLastDownloadDateOfAccountRelationshipTypes(preferencesManager)
                // Any exception from the header, request or save is logged and swallowed; the
                // timestamp is then not written, so the next call resends the previous date.
                try {
                    client.setAuthorizationHeader(preferencesManager.token)
                    val result = service.getAccountRelationshipTypes(lastDownloadDate)
                    handleAPIResponse(result, preferencesManager)
                } catch (ex: Exception) {
                    Log.e(this.javaClass.name, "Fetch account relationship types request failed: ${ex.message}")
                }
            }
        }
    }

    /**
     * For "ann" the SQL is "SELECT * FROM AccountRelationshipType WHERE name LIKE ? ORDER BY name
     * ASC" with argument "%ann%"; a null or empty term drops the WHERE clause and returns every
     * row sorted by name.
     */
    fun searchLiveAccountRelationshipTypes(searchTerm: String?): DataSource.Factory<Int, AccountRelationshipType> {
        val hasSearchTerm = !searchTerm.isNullOrEmpty()
        val query = "SELECT * FROM AccountRelationshipType " +
                if (hasSearchTerm) "WHERE name LIKE ? "
                else ""
        val sql = query + "ORDER BY name ASC"
        // The search term is passed as a bound argument
        val args: Array<Any?> = if (hasSearchTerm) arrayOf("%$searchTerm%") else emptyArray()
        val simpleSQLiteQuery = SimpleSQLiteQuery(sql, args)

        return accountRelationshipTypeDAO.searchLiveAccountRelationshipTypeRawQuery(
            simpleSQLiteQuery
        )
    }

    fun saveAccountRelationshipTypes(response: AccountRelationshipTypesListResponse) {
        val newAccountRelationshipTypes = response.accountRelationshipTypes
        // An empty response leaves the table untouched, so it never wipes the local rows.
        if (newAccountRelationshipTypes.isEmpty()) return

        // This mutable copy tracks local rows not yet matched; each match is removed from it, so
        // whatever remains after the loop is deleted.
        val currentAccountRelationshipTypes =
            accountRelationshipTypeDAO.getAllAccountRelationshipTypes().toMutableList()
        val typesToInsert = mutableListOf<AccountRelationshipTypeResponse>()
        val typesToUpdate = mutableListOf<AccountRelationshipType>()

        newAccountRelationshipTypes.forEach { responseModel ->
            val existingAccountRelationshipType =
                currentAccountRelationshipTypes.firstOrNull {
                    // Comparison ignores case, so "Spouse" matches a local "spouse"; a local row
                    // with a null name never matches.
                    it.name?.equals(responseModel.name, ignoreCase = true) ?: false
                }
            existingAccountRelationshipType?.let {
                // Removing the matched row means a second response entry with the same name finds
                // no match and is inserted instead.
                currentAccountRelationshipTypes.remove(existingAccountRelationshipType)
                existingAccountRelationshipType.mergeWith(responseModel)
                typesToUpdate.add(existingAccountRelationshipType)
            } ?: run {
                typesToInsert.add(responseModel)
            }
        }
        if (typesToUpdate.isNotEmpty()) {
            accountRelationshipTypeDAO.updateAccountRelationshipTypes(typesToUpdate)
        }
        if (typesToInsert.isNotEmpty()) {
            val newTypes = typesToInsert.map {
                // Inserted rows carry the server's id and name.
                AccountRelationshipType(
                    accountRelationshipTypeServerId = it.accountRelationshipTypeId,
                    name = it.name
                )
            }
            accountRelationshipTypeDAO.insertAccountRelationshipTypes(newTypes)
        }
        // Local rows that no response entry matched are deleted by id, including any created
        // locally with a null server id.
        if (currentAccountRelationshipTypes.isNotEmpty()) {
            val typeIdsToDelete =
                currentAccountRelationshipTypes.map { it.id }
            accountRelationshipTypeDAO.deleteAccountRelationshipTypes(typeIdsToDelete)
        }
    }

    /**
     * Returns true/false depending on whether a new relationship type has been inserted
     */
    fun addNewRelationshipType(relationshipTypeName: String): Boolean {
        // Scans every stored row with a case-insensitive name comparison rather than querying by
        // name.
        val existingAccountRelationshipType =
            accountRelationshipTypeDAO.getAllAccountRelationshipTypes().firstOrNull {
                it.name.equals(relationshipTypeName, ignoreCase = true)
            }

        if (existingAccountRelationshipType == null) {
            val newType = AccountRelationshipType(accountRelationshipTypeServerId = null, name = relationshipTypeName)
            accountRelationshipTypeDAO.insertAccountRelationshipTypes(listOf(newType))

            return true
        }
        return false
    }

    /**
     * @return the account relationship type with the given name, created locally if it
     * did not exist yet
     */
    fun searchAccountRelationshipType(
        name: String,
        localRelationshipTypes: List<AccountRelationshipType>
    ): AccountRelationshipType? {
        // The caller's list is checked first; only when it has no match does this touch the
        // database, and addNewRelationshipType re-checks the table, so a row missing only from the
        // list is not inserted twice.
        var type = localRelationshipTypes.firstOrNull {
            it.name.equals(name, ignoreCase = true)
        }

        /**
         * If the type does not exist we create it locally, so it can be retrieved
         */
        if (type == null) {
            addNewRelationshipType(name)
            /**
             * We need to retrieve the newly created account relationship type,
             * since we need the correct relationship type ID
             */
            type = accountRelationshipTypeDAO.getAccountRelationshipTypeWithName(name)
        }

        return type
    }

    /**
     * A stored value of zero or less yields null, so no date is sent; otherwise the millis are
     * formatted with milliseconds and a zone offset.
     */
    private fun getLastDownloadDateOfAccountRelationshipTypes(preferencesManager: PreferencesManager): String? {
        val milliseconds =
            preferencesManager.readLong("ACCOUNT_RELATIONSHIP_TYPES_DOWNLOAD_DATE_MILLISECONDS")
        if (milliseconds > 0) {
            val date = Date(milliseconds)
            return date.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        }
        return null
    }

    private fun handleAPIResponse(
        result: APIResult<AccountRelationshipTypesListResponse>,
        preferencesManager: PreferencesManager
    ) {
        when (result) {
            is APISuccessResult -> {
                result.data?.let {
                    saveAccountRelationshipTypes(it)

                    // Taken after the save, so the stored time marks when local data was last
                    // reconciled; null data logs an error and writes no timestamp.
                    val currentDate = Date()
                    preferencesManager.write(
                        key = "ACCOUNT_RELATIONSHIP_TYPES_DOWNLOAD_DATE_MILLISECONDS",
                        value = currentDate.time
                    )
                } ?: Log.e(
                    this.javaClass.name,
                    "Received null data for account relationship types"
                )
            }
            is APIErrorResult -> {
                Log.e(
                    this.javaClass.name,
                    "Fetch account relationship types request failed: ${result.throwable.message}"
                )
            }
        }
    }
}
