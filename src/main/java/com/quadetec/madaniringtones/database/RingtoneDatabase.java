/*
 * Keeps the app's local SQLite store behind static methods: settings, artists, ringtones, and two
 * link tables that mark ringtones as favorites or downloads. One OpenHelper, made by initialize,
 * owns the connection, and every other method gets it through getDatabase, so initialize must run
 * first. Text fields pass through escape on the way in and unescape on the way out, so stored text
 * holds doubled single quotes and reads give them back single. Readers turn cursor rows into model
 * objects by column position, and give an empty object, an empty list or 0 when nothing matches.
 * On a schema upgrade, OpenHelper copies old settings, favorites and downloads into AppState,
 * drops the tables and builds the current schema.
 */
package com.quadetec.madaniringtones.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.quadetec.madaniringtones.data.AppState;
import com.quadetec.madaniringtones.model.Artist;
import com.quadetec.madaniringtones.model.AppSettings;
import com.quadetec.madaniringtones.model.RingtoneCount;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.RingtoneLink;
import com.quadetec.madaniringtones.model.RingtoneRef;

import java.util.ArrayList;

public class RingtoneDatabase {

    private static OpenHelper helper;
    /**
     * Current table names, in creation order; onUpgrade drops each of them before it recreates the
     * schema.
     */
    private static final String[] tableNames = {"table_settings_01", "table_artists", "table_ringtones_01", "table_favorites", "table_downloads"};

    /**
     * True once initialize has made the helper; close does not clear the field, so this stays true
     * after close.
     */
    public static boolean isInitialized() {
        return helper != null;
    }

    /**
     * Only the first call creates the helper; later calls, even with another Context, keep the
     * first one. The rest of the class needs this to have run, since getDatabase dereferences
     * helper and would throw NullPointerException while it is null.
     */
    public static void initialize(Context ctx) {

        if (helper == null) {
            Log.i("DBAdapter", ctx.toString());
            helper = new OpenHelper(ctx);
        }
    }

    /**
     * getWritableDatabase returns the helper's cached open database, so every method shares one
     * connection, and synchronized keeps two threads from running the open step together.
     */
    private static synchronized SQLiteDatabase getDatabase() {
        // Always return a single database connection
        return helper.getWritableDatabase();
    }

    /**
     * Closes the helper's database but keeps the helper, so a later getDatabase call has
     * getWritableDatabase open it again.
     */
    public static void close() {
        if (helper != null) {
            helper.close();
        }
    }

    /**
     * sqlEscapeString wraps the text in single quotes and doubles each quote inside, and the
     * substring strips the two added outer quotes. Example: Ali's becomes 'Ali''s' and then
     * Ali''s. Null yields an empty string, so the not null text columns never receive null from
     * this class.
     */
    private static String escape(String string) {
        String escapedString = "";
        if (string != null) {
            String qoutedString = DatabaseUtils.sqlEscapeString(string);
            int length = qoutedString.length();
            escapedString = qoutedString.substring(1, length - 1);
        }
        return escapedString;
    }

    /**
     * Reverses escape by turning each doubled quote back into one, so a stored Ali''s reads as
     * Ali's. Null gives an empty string.
     */
    private static String unescape(String string) {
        String unescapedString = "";
        if (string != null) {
            unescapedString = string.replace("''", "'");
        }
        return unescapedString;
    }
    // ****************************************************************************
    // SETTING

    public static long insertSetting(AppSettings setting) {

        // Null fields are stored as empty strings through escape. Returns the new setting_id, or
        // -1 if SQLiteDatabase.insert fails.
        SQLiteDatabase db = getDatabase();

        String sort = escape(setting.getSort());
        String stayAwake = escape(setting.getStayAwake());
        String autoUpdate = escape(setting.getAutoUpdate());
        String version = escape(setting.getVersion());

        ContentValues cv = new ContentValues();
        cv.put("setting_sort", sort);
        cv.put("setting_stay_awake", stayAwake);
        cv.put("setting_auto_update", autoUpdate);
        cv.put("setting_version", version);

        return db.insert("table_settings_01", null, cv);
    }

    public static int getSettingsCount() {

        int count = 0;

        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_settings_01";
        Cursor cursor = db.rawQuery(query, null);

        // Every row is fetched only to be counted; moveToFirst fails on an empty table, which
        // leaves count at 0.
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            count = cursor.getCount();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return count;
    }

    /**
     * Reads only the first row, by positions 0 to 4 in the column order onCreate declares. With no
     * row it returns the AppSettings from the no-argument constructor, never null.
     */
    public static AppSettings loadSettings() {

        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_settings_01";
        Cursor cursor = db.rawQuery(query, null);

        AppSettings setting = new AppSettings();

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String sort = unescape(cursor.getString(1));
            String stayAwake = unescape(cursor.getString(2));
            String autoUpdate = unescape(cursor.getString(3));
            String version = unescape(cursor.getString(4));
            setting = new AppSettings(id, sort, stayAwake, autoUpdate, version);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return setting;
    }

    /**
     * Rewrites the four text columns of the row whose setting_id equals setting.getId(), escaping
     * them as insertSetting does. Returns how many rows changed, 0 when no row has that id.
     */
    public static int updateSetting(AppSettings setting)
    {
        SQLiteDatabase db = getDatabase();

        int id = setting.getId();
        String sort = escape(setting.getSort());
        String stayAwake = escape(setting.getStayAwake());
        String autoUpdate = escape(setting.getAutoUpdate());
        String version = escape(setting.getVersion());

        ContentValues cv = new ContentValues();
        cv.put("setting_sort", sort);
        cv.put("setting_stay_awake", stayAwake);
        cv.put("setting_auto_update", autoUpdate);
        cv.put("setting_version", version);

        String[] args = new String[1];
        args[0] = String.valueOf(id);

        return db.update("table_settings_01", cv, "setting_id = ?", args);
    }

    /**
     * Empties the settings table and returns how many rows went; the autoincrement counter is
     * kept, so later setting_id values keep rising.
     */
    public static int deleteAllSettings() {
        SQLiteDatabase db = getDatabase();
        return db.delete("table_settings_01", null, null);
    }

    // ****************************************************************************
    // ARTIST

    public static long insertArtist(Artist artist) {

        // artist_number and artist_order are stored as given; the three text fields are escaped,
        // with null saved as empty. Returns the new artist_id or -1.
        SQLiteDatabase db = getDatabase();

        int number = artist.getNumber();
        int order = artist.getOrder();
        String name = escape(artist.getName());
        String detail = escape(artist.getDetail());
        String thumbnailUrl = escape(artist.getThumbnailUrl());

        ContentValues cv = new ContentValues();

        cv.put("artist_number", number);
        cv.put("artist_order", order);
        cv.put("artist_name", name);
        cv.put("artist_detail", detail);
        cv.put("artist_thumbnail_url", thumbnailUrl);

        return db.insert("table_artists", null, cv);
    }

    public static int getArtistCount() {

        int count = 0;

        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_artists";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            count = cursor.getCount();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return count;
    }

    /**
     * Looks up one artist by row id through a bound argument. The getInt and getString positions
     * below follow the columns array. With no match the caller gets a blank Artist from the
     * no-argument constructor, not null.
     */
    public static Artist getArtist(int id) {

        SQLiteDatabase db = getDatabase();

        // Order of columns in the returned result
        String[] columns = {"artist_id", "artist_number", "artist_order", "artist_name", "artist_detail", "artist_thumbnail_url"};

        // Which row to select
        String selection = "artist_id=?";

        // Placed in the WHERE which would be chained to THE ID column
        String[] selectionArgs = {String.valueOf(id)};

        // No grouping needed
        String groupBy = null;
        String having = null;

        // order of output rows. null if no order specified. table has it's own order
        String orderBy = null;

        Cursor cursor = db.query("table_artists", columns, selection, selectionArgs, groupBy, having, orderBy, null);

        Artist artist = new Artist();

        if (cursor != null && cursor.moveToFirst()) {
            int dbId = cursor.getInt(0);
            int number = cursor.getInt(1);
            int order = cursor.getInt(2);
            String name = unescape(cursor.getString(3));
            String detail = unescape(cursor.getString(4));
            String thumbnailUrl = unescape(cursor.getString(5));
            artist = new Artist(dbId, number, order, name, detail, thumbnailUrl);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return artist;
    }

    /**
     * Same as getArtist but keyed on artist_number; if several rows share a number, only the first
     * row read is returned.
     */
    public static Artist getArtistByNumber(int number) {

        SQLiteDatabase db = getDatabase();

        // Order of columns in the returned result
        String[] columns = {"artist_id", "artist_number", "artist_order", "artist_name", "artist_detail", "artist_thumbnail_url"};

        // Which row to select
        String selection = "artist_number=?";

        // Placed in the WHERE which would be chained to the number column
        String[] selectionArgs = {String.valueOf(number)};

        // No grouping needed
        String groupBy = null;
        String having = null;

        // order of output rows. null if no order specified. table has it's own order
        String orderBy = null;

        Cursor cursor = db.query("table_artists", columns, selection, selectionArgs, groupBy, having, orderBy, null);

        Artist artist = new Artist();

        if (cursor != null && cursor.moveToFirst()) {
            int dbId = cursor.getInt(0);
            int dbNumber = cursor.getInt(1);
            int order = cursor.getInt(2);
            String name = unescape(cursor.getString(3));
            String detail = unescape(cursor.getString(4));
            String thumbnailUrl = unescape(cursor.getString(5));
            artist = new Artist(dbId, dbNumber, order, name, detail, thumbnailUrl);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return artist;
    }

    /**
     * Returns the artist_id of the first row with this artist_number, or 0 when none exists;
     * autoincrement ids start at 1, so 0 never names a real row.
     */
    public static int findArtistId(int artistNumber) {
        SQLiteDatabase db = getDatabase();

        String[] projection = {"artist_id"};
        String where = "artist_number=?";
        String[] args = {String.valueOf(artistNumber)};
        String groupBy = null;
        String having = null;
        String order = null;
        String limit = null;
        int id = 0;

        Cursor cursor = db.query("table_artists", projection, where, args, groupBy, having, order, limit);

        if (cursor != null && cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return id;
    }

    public static ArrayList<Artist> getAllArtists() {

        ArrayList<Artist> artists = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        // artist_order sets the list order; rows with equal artist_order come back in no fixed
        // order between themselves.
        String query = "SELECT * FROM table_artists ORDER BY artist_order ASC";

        Cursor cursor = db.rawQuery(query, null);

        // Positions 0 to 5 follow the create-table order: id, number, order, name, detail,
        // thumbnail url.
        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                int number = cursor.getInt(1);
                int order = cursor.getInt(2);
                String name = unescape(cursor.getString(3));
                String detail = unescape(cursor.getString(4));
                String thumbnailUrl = unescape(cursor.getString(5));

                Artist artist = new Artist(id, number, order, name, detail, thumbnailUrl);
                artists.add(artist);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return artists;
    }

    /**
     * Overwrites every column but artist_id for the row matching artist.getId(), with the same
     * escaping as insertArtist; returns rows changed, 0 when the id is absent.
     */
    public static int updateArtist(Artist artist)
    {
        SQLiteDatabase db = getDatabase();

        int id = artist.getId();
        int number = artist.getNumber();
        int order = artist.getOrder();
        String name = escape(artist.getName());
        String detail = escape(artist.getDetail());
        String thumbnailUrl = escape(artist.getThumbnailUrl());

        ContentValues cv = new ContentValues();

        cv.put("artist_number", number);
        cv.put("artist_order", order);
        cv.put("artist_name", name);
        cv.put("artist_detail", detail);
        cv.put("artist_thumbnail_url", thumbnailUrl);

        String[] args = new String[1];
        args[0] = String.valueOf(id);

        return db.update("table_artists", cv, "artist_id = ?", args);
    }

    /**
     * Removes one artist by artist_id and returns 1 or 0; ringtone rows carrying that artist_id
     * are left in place.
     */
    public static int deleteArtist(int id) {
        SQLiteDatabase db = getDatabase();
        String[] args = new String[1];
        args[0] = String.valueOf(id);
        return db.delete("table_artists", "artist_id = ?", args);
    }

    public static int deleteAllArtists() {
        SQLiteDatabase db = getDatabase();
        return db.delete("table_artists", null, null);
    }

    // ****************************************************************************
    // RINGTONE

    public static long insertRingtone(RingtoneDetail ringtone) {

        // Only title and url are escaped. ringtone_state is declared text, so SQLite keeps the int
        // state as text and the getInt calls on read turn it back into a number.
        SQLiteDatabase db = getDatabase();

        int number = ringtone.getNumber();
        int artistId = ringtone.getArtistId();
        String title = escape(ringtone.getTitle());
        float size = ringtone.getSize();
        long duration = ringtone.getDuration();
        String url = escape(ringtone.getUrl());
        long favoriteCount = ringtone.getFavorites();
        long downloadCount = ringtone.getDownloads();
        int state = ringtone.getState();

        ContentValues cv = new ContentValues();

        cv.put("ringtone_number", number);
        cv.put("artist_id", artistId);
        cv.put("ringtone_title", title);
        cv.put("ringtone_size", size);
        cv.put("ringtone_duration", duration);
        cv.put("ringtone_url", url);
        cv.put("ringtone_favorites", favoriteCount);
        cv.put("ringtone_downloads", downloadCount);
        cv.put("ringtone_state", state);

        return db.insert("table_ringtones_01", null, cv);
    }

    public static int getRingtoneCount() {

        int count = 0;

        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_ringtones_01";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            count = cursor.getCount();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return count;
    }

    /**
     * The artist id is an int, so the concatenated WHERE holds only a number literal. getCount is
     * read without moveToFirst, which still gives 0 for no rows.
     */
    public static int getRingtoneCountByArtist(int artistId) {

        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_ringtones_01 WHERE artist_id = " + artistId;
        Cursor cursor = db.rawQuery(query, null);
        int count = 0;

        if (cursor != null && !cursor.isClosed()) {
            count = cursor.getCount();
            cursor.close();
        }
        cursor.close();

        return count;
    }

    /**
     * Reads one ringtone by row id; positions 0 to 9 match the columns array. Returns a blank
     * RingtoneDetail when the id is absent.
     */
    public static RingtoneDetail getRingtone(int id) {

        SQLiteDatabase db = getDatabase();

        // Order of columns in the returned result
        String[] columns = {"ringtone_id", "ringtone_number", "artist_id", "ringtone_title", "ringtone_size",
                "ringtone_duration", "ringtone_url", "ringtone_favorites", "ringtone_downloads", "ringtone_state"};

        // Which row to select
        String selection = "ringtone_id=?";

        // Placed in the WHERE which would be chained to THE ID column
        String[] selectionArgs = {String.valueOf(id)};

        // No grouping needed
        String groupBy = null;
        String having = null;

        // order of output rows. null if no order specified. table has it's own order
        String orderBy = null;

        Cursor cursor = db.query("table_ringtones_01", columns, selection, selectionArgs, groupBy, having, orderBy, null);

        RingtoneDetail ringtone = new RingtoneDetail();

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            int dbId = cursor.getInt(0);
            int number = cursor.getInt(1);
            int artistId = cursor.getInt(2);
            String title = unescape(cursor.getString(3));
            float size = cursor.getFloat(4);
            long duration = cursor.getLong(5);
            String url = unescape(cursor.getString(6));
            long favoriteCount = cursor.getLong(7);
            long downloadCount = cursor.getLong(8);
            int state = cursor.getInt(9);

            ringtone = new RingtoneDetail(dbId, number, artistId, title, size, duration, url, favoriteCount, downloadCount, state);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return ringtone;
    }

    /**
     * Same as getRingtone but keyed on ringtone_number; with several matching rows only the first
     * one read is returned.
     */
    public static RingtoneDetail getRingtoneByNumber(int number) {

        SQLiteDatabase db = getDatabase();

        // Order of columns in the returned result
        String[] columns = {"ringtone_id", "ringtone_number", "artist_id", "ringtone_title", "ringtone_size",
                "ringtone_duration", "ringtone_url", "ringtone_favorites", "ringtone_downloads", "ringtone_state"};

        // Which row to select
        String selection = "ringtone_number=?";

        // Placed in the WHERE which would be chained to the number column
        String[] selectionArgs = {String.valueOf(number)};

        // No grouping needed
        String groupBy = null;
        String having = null;

        // order of output rows. null if no order specified. table has it's own order
        String orderBy = null;

        Cursor cursor = db.query("table_ringtones_01", columns, selection, selectionArgs, groupBy, having, orderBy, null);

        RingtoneDetail ringtone = new RingtoneDetail();

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            int dbId = cursor.getInt(0);
            int dbNumber = cursor.getInt(1);
            int artistId = cursor.getInt(2);
            String title = unescape(cursor.getString(3));
            float size = cursor.getFloat(4);
            long duration = cursor.getLong(5);
            String url = unescape(cursor.getString(6));
            long favoriteCount = cursor.getLong(7);
            long downloadCount = cursor.getLong(8);
            int state = cursor.getInt(9);

            ringtone = new RingtoneDetail(dbId, dbNumber, artistId, title, size, duration, url, favoriteCount, downloadCount, state);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return ringtone;
    }

    /**
     * sortBy must not be null. It is matched with endsWith, so text with any prefix that ends in a
     * known phrase picks that order, and anything else sorts by title A to Z. Example: a sortBy
     * ending in By duration: long to short yields ORDER BY ringtone_duration DESC.
     */
    public static ArrayList<RingtoneDetail> getRingtonesByArtist(int ofArtistId, String sortBy) {

        ArrayList<RingtoneDetail> ringtones = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        String query = "SELECT * FROM table_ringtones_01 WHERE artist_id = " + ofArtistId + " ORDER BY ";
        if (sortBy.endsWith("By name: A to Z")) query += "ringtone_title ASC";
        else if (sortBy.endsWith("By name: Z to A")) query += "ringtone_title DESC";
        else if (sortBy.endsWith("By duration: short to long")) query += "ringtone_duration ASC";
        else if (sortBy.endsWith("By duration: long to short")) query += "ringtone_duration DESC";
        else if (sortBy.endsWith("By ID")) query += "ringtone_id";
        else query += "ringtone_title ASC";

        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                int number = cursor.getInt(1);
                int artistId = cursor.getInt(2);
                String title = unescape(cursor.getString(3));
                float size = cursor.getFloat(4);
                long duration = cursor.getLong(5);
                String url = unescape(cursor.getString(6));
                long favoriteCount = cursor.getLong(7);
                long downloadCount = cursor.getLong(8);
                int state = cursor.getInt(9);

                RingtoneDetail ringtone = new RingtoneDetail(id, number, artistId, title, size, duration, url, favoriteCount, downloadCount, state);

                ringtones.add(ringtone);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return ringtones;
    }

    /**
     * Groups ringtones by stored title, counts the rows in each group and keeps at most limit
     * groups, most repeated first. Example: titles A, A, B with limit 1 give one RingtoneCount for
     * A with count 2. Titles are grouped in their escaped stored form and unescaped only for the
     * result; groups with equal counts have no fixed order.
     */
    public static ArrayList<RingtoneCount> getTopRingtoneCounts(int limit) {

        ArrayList<RingtoneCount> ringtoneCounts = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        String query = "SELECT ringtone_title, COUNT(ringtone_title) AS `Count` FROM table_ringtones_01 GROUP BY ringtone_title ORDER BY `Count` DESC" + " LIMIT " + limit;

        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                String title = unescape(cursor.getString(0));
                int count = cursor.getInt(1);

                RingtoneCount ringtoneCount = new RingtoneCount(title, count);

                ringtoneCounts.add(ringtoneCount);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return ringtoneCounts;
    }

    /**
     * listType is compared exactly and case-sensitively. Recent gives the 50 highest ids, newest
     * first, and Shuffle gives limit rows in random order; both skip sortBy. Favorites and
     * Downloads keep only ringtones that have a link row, and any other listType reads the whole
     * table. limit is used only by Shuffle.
     */
    public static ArrayList<RingtoneDetail> listRingtones(String listType, String sortBy, int limit) {

        ArrayList<RingtoneDetail> ringtones = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        boolean skipOrderBy = false;

        String query = "SELECT * FROM table_ringtones_01";

        if (listType.equals("Recent")) {
            query = "SELECT * FROM table_ringtones_01" + " ORDER BY ringtone_id DESC LIMIT 50";
            skipOrderBy = true;
        } else if (listType.equals("Shuffle")) {
            query = "SELECT DISTINCT * FROM table_ringtones_01 ORDER BY random() LIMIT " + limit;
            skipOrderBy = true;
        } else if (listType.equals("Favorites")) {
            // SELECT * puts the ten ringtone columns before the link table's two, so positions 0
            // to 9 below still read the ringtone; a ringtone linked twice comes back twice.
            query = "SELECT * FROM table_ringtones_01" + ", table_favorites WHERE table_ringtones_01.ringtone_id = table_favorites.ringtone_id";
        } else if (listType.equals("Downloads")) {
            query = "SELECT * FROM table_ringtones_01" + ", table_downloads WHERE table_ringtones_01.ringtone_id = table_downloads.ringtone_id";
        }

        // Mirrors the sort in getRingtonesByArtist but has no By ID branch, so that choice falls
        // back to title A to Z. ringtone_title and ringtone_duration exist only in the ringtone
        // table, so they stay unambiguous in the joins.
        if (!skipOrderBy) {
            query += " ORDER BY ";
            if (sortBy.endsWith("By name: A to Z")) query += "ringtone_title ASC";
            else if (sortBy.endsWith("By name: Z to A")) query += "ringtone_title DESC";
            else if (sortBy.endsWith("By duration: short to long")) query += "ringtone_duration ASC";
            else if (sortBy.endsWith("By duration: long to short")) query += "ringtone_duration DESC";
            else query += "ringtone_title ASC";
        }

        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                int number = cursor.getInt(1);
                int artistId = cursor.getInt(2);
                String title = unescape(cursor.getString(3));
                float size = cursor.getFloat(4);
                long duration = cursor.getLong(5);
                String url = unescape(cursor.getString(6));
                long favoriteCount = cursor.getLong(7);
                long downloadCount = cursor.getLong(8);
                int state = cursor.getInt(9);

                RingtoneDetail ringtone = new RingtoneDetail(id, number, artistId, title, size, duration, url, favoriteCount, downloadCount, state);

                ringtones.add(ringtone);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return ringtones;
    }

    /**
     * Chooses a query by which inputs are non-empty; both must be non-null because equals is
     * called on them. With both empty the base query stays, so the first 100 ringtones by title
     * come back. Example: Ali's becomes Ali''s after one escape and Ali''''s after two, and the
     * literal '%Ali''''s%' then matches a stored Ali''s.
     */
    public static ArrayList<RingtoneDetail> searchRingtones(String searchTitle, String searchArtist) {

        ArrayList<RingtoneDetail> ringtones = new ArrayList<>();

        SQLiteDatabase db = getDatabase();

        // Stored text already holds doubled quotes, so the search text is escaped twice: once as
        // the stored form and once for the literal.
        String escapedTitle = escape(escape(searchTitle));
        String escapedArtist = escape(escape(searchArtist));

        String query = "SELECT * FROM table_ringtones_01";

        if (!searchTitle.equals("") && searchArtist.equals("")) {

            // The outer escape keeps quotes in the search text inside the literal. % and _ are
            // passed through unchanged and act as LIKE wildcards.
            query = "SELECT * FROM table_ringtones_01 WHERE LOWER (ringtone_title) LIKE LOWER ('%" + escapedTitle + "%')";

        } else if (!searchTitle.equals("") && !searchArtist.equals("")) {
            // The artist join appends artist columns after the ten ringtone columns, so the
            // positional reads below stay valid; the last condition pairs each ringtone with its
            // own artist.
            query = "SELECT * FROM table_ringtones_01, table_artists WHERE LOWER (table_ringtones_01.ringtone_title) LIKE LOWER ('%" + escapedTitle + "%') AND LOWER (table_artists.artist_name) LIKE LOWER ('%" + escapedArtist + "%') AND table_artists.artist_id = table_ringtones_01.artist_id";

        } else if (searchTitle.equals("") && !searchArtist.equals("")) {
            query = "SELECT * FROM table_ringtones_01, table_artists WHERE LOWER (table_artists.artist_name) LIKE LOWER ('%" + escapedArtist + "%') AND table_artists.artist_id = table_ringtones_01.artist_id";
        }

        // Results are always sorted by title and capped at 100
        query += " ORDER BY ringtone_title ASC" + " LIMIT 100";

        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                int number = cursor.getInt(1);
                int artistId = cursor.getInt(2);
                String title = unescape(cursor.getString(3));
                float size = cursor.getFloat(4);
                long duration = cursor.getLong(5);
                String url = unescape(cursor.getString(6));
                long favoriteCount = cursor.getLong(7);
                long downloadCount = cursor.getLong(8);
                int state = cursor.getInt(9);

                RingtoneDetail ringtone = new RingtoneDetail(id, number, artistId, title, size, duration, url, favoriteCount, downloadCount, state);

                ringtones.add(ringtone);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return ringtones;
    }

    /**
     * Overwrites every column but ringtone_id for the row matching ringtone.getId(), escaping
     * title and url as insertRingtone does; returns rows changed, 0 when the id is absent.
     */
    public static int updateRingtone(RingtoneDetail ringtone)
    {
        SQLiteDatabase db = getDatabase();

        int id = ringtone.getId();
        int number = ringtone.getNumber();
        int artistId = ringtone.getArtistId();
        String title = escape(ringtone.getTitle());
        float size = ringtone.getSize();
        long duration = ringtone.getDuration();
        String url = escape(ringtone.getUrl());
        long favoriteCount = ringtone.getFavorites();
        long downloadCount = ringtone.getDownloads();
        int state = ringtone.getState();

        ContentValues cv = new ContentValues();

        cv.put("ringtone_number", number);
        cv.put("artist_id", artistId);
        cv.put("ringtone_title", title);
        cv.put("ringtone_size", size);
        cv.put("ringtone_duration", duration);
        cv.put("ringtone_url", url);
        cv.put("ringtone_favorites", favoriteCount);
        cv.put("ringtone_downloads", downloadCount);
        cv.put("ringtone_state", state);

        String[] args = new String[1];
        args[0] = String.valueOf(id);

        return db.update("table_ringtones_01", cv, "ringtone_id = ?", args);
    }

    public static int findRingtoneIdByTitle(String ringtoneTitle) {
        int id = 0;
        SQLiteDatabase db = getDatabase();

        // With no % around the text this matches the whole title, ignoring ASCII case, though _
        // still matches any single character. With several matches the first row's id wins.
        // Returns 0 when nothing matches; autoincrement ids start at 1.
        // The title is escaped twice, as for searchRingtones, to match its stored doubled quotes.
        String query = "SELECT * FROM table_ringtones_01 WHERE LOWER (ringtone_title) LIKE LOWER ('" + escape(escape(ringtoneTitle)) + "')";

        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            id = cursor.getInt(0);
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return id;
    }

    /**
     * Deletes one ringtone by row id and returns 1 or 0; favorite and download rows pointing at it
     * stay, and the joins in listRingtones no longer find a ringtone for them.
     */
    public static int deleteRingtone(int id) {
        SQLiteDatabase db = getDatabase();
        String[] args = new String[1];
        args[0] = String.valueOf(id);
        return db.delete("table_ringtones_01", "ringtone_id = ?", args);
    }

    /**
     * Clears all ringtones without reporting a count; the favorites and downloads tables are not
     * touched.
     */
    public static void deleteAllRingtones() {
        SQLiteDatabase db = getDatabase();
        db.delete("table_ringtones_01", null, null);
    }

    // ****************************************************************************
    // FAVORITE

    public static long insertFavorite(RingtoneLink favorite) {

        SQLiteDatabase db = getDatabase();

        // Stores only the ringtone id, with no check for an existing link, so two calls make two
        // favorite rows for one ringtone. Returns the new ringtone_favorite_id or -1.
        int ringtoneId = favorite.getRingtoneId();

        ContentValues cv = new ContentValues();

        cv.put("ringtone_id", ringtoneId);

        return db.insert("table_favorites", null, cv);
    }

    public static int getFavoriteCount() {

        int count = 0;

        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_favorites";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            count = cursor.getCount();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return count;
    }

    /**
     * Returns column 0, the link row's own ringtone_favorite_id, for the first favorite of
     * ringtoneId, or 0 when there is none. That is the id deleteFavorite takes, so removing a
     * favorite means getFavoriteId followed by deleteFavorite. An IllegalStateException while
     * reading is logged and also gives 0.
     */
    public static int getFavoriteId(int ringtoneId) {
        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_favorites WHERE ringtone_id = " + ringtoneId;
        Cursor cursor = db.rawQuery(query, null);
        int id = 0;
        try {
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) id = cursor.getInt(0);
        } catch (IllegalStateException e) {
            Log.e("DBAdapter", e.toString());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return id;
    }

    /**
     * Deletes by ringtone_favorite_id, not by ringtone id; pass the value from getFavoriteId.
     */
    public static void deleteFavorite(int id) {
        SQLiteDatabase db = getDatabase();
        String[] args = new String[1];
        args[0] = String.valueOf(id);
        db.delete("table_favorites", "ringtone_favorite_id = ?", args);
    }

    public static void deleteAllFavorites() {
        SQLiteDatabase db = getDatabase();
        db.delete("table_favorites", null, null);
    }

    // ****************************************************************************
    // DOWNLOAD

    public static long insertDownload(RingtoneRef download) {

        // Same as insertFavorite for the downloads table: no duplicate check, and the new
        // ringtone_download_id or -1 comes back.
        SQLiteDatabase db = getDatabase();

        int ringtoneId = download.getRingtoneId();

        ContentValues cv = new ContentValues();

        cv.put("ringtone_id", ringtoneId);

        return db.insert("table_downloads", null, cv);
    }

    public static int getDownloadCount() {

        int count = 0;

        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_downloads";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            count = cursor.getCount();
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return count;
    }

    /**
     * Returns the ringtone_download_id of the first download link for ringtoneId, or 0; feed it to
     * deleteDownload to remove that link.
     */
    public static int getDownloadId(int ringtoneId) {
        SQLiteDatabase db = getDatabase();
        String query = "SELECT * FROM table_downloads WHERE ringtone_id = " + ringtoneId;
        Cursor cursor = db.rawQuery(query, null);
        int id = 0;
        try {
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) id = cursor.getInt(0);
        } catch (IllegalStateException e) {
            Log.e("DBAdapter", e.toString());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return id;
    }

    /**
     * Deletes by ringtone_download_id, not by ringtone id.
     */
    public static void deleteDownload(int id) {
        SQLiteDatabase db = getDatabase();
        String[] args = new String[1];
        args[0] = String.valueOf(id);
        db.delete("table_downloads", "ringtone_download_id = ?", args);
    }

    public static void deleteAllDownloads() {
        SQLiteDatabase db = getDatabase();
        db.delete("table_downloads", null, null);
    }

    // ****************************************************************************
    // TABLE CREATION / DELETION

    private static class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context) {
            // File name and schema version 5; SQLiteOpenHelper calls onCreate for a new file and
            // onUpgrade when an existing file carries a lower version.
            super(context, "DB_Madani_Ringtones", null, 5);
        }

        /**
         * Runs for a new database file and again at the end of onUpgrade. The declared column
         * order fixes the cursor positions every reader in this class uses. A failing statement
         * stops the ones after it, and the exception is only logged here.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {

            Log.i("DBAdapter", "new create");

            try {
                String CREATE_TABLE_SETTING = "create table table_settings_01(setting_id integer primary key autoincrement, setting_sort text not null, setting_stay_awake text not null, setting_auto_update text not null, setting_version text not null);";

                String CREATE_TABLE_ARTIST = "create table table_artists(artist_id integer primary key autoincrement, artist_number integer not null, artist_order integer not null, artist_name text not null, artist_detail text not null, artist_thumbnail_url text not null);";

                String CREATE_TABLE_RINGTONE = "create table table_ringtones_01(ringtone_id integer primary key autoincrement, ringtone_number integer not null, artist_id integer not null, ringtone_title text not null, ringtone_size float not null, ringtone_duration long not null, ringtone_url text not null, ringtone_favorites long not null, ringtone_downloads long not null, ringtone_state text not null);";

                String CREATE_TABLE_FAVORITE = "create table table_favorites(ringtone_favorite_id integer primary key autoincrement, ringtone_id integer not null);";

                String CREATE_TABLE_DOWNLOAD = "create table table_downloads(ringtone_download_id integer primary key autoincrement, ringtone_id integer not null);";

                db.execSQL(CREATE_TABLE_SETTING);
                db.execSQL(CREATE_TABLE_ARTIST);
                db.execSQL(CREATE_TABLE_RINGTONE);
                db.execSQL(CREATE_TABLE_FAVORITE);
                db.execSQL(CREATE_TABLE_DOWNLOAD);

            } catch (Exception ignored) {
                Log.i("DBAdapter", "Exception onCreate() exception");
            }
        }

        /**
         * Old data must be read before the DROP statements below, so each reader runs first and
         * leaves its result in AppState. Version 1 keeps settings and the ringtone rows; versions
         * 2 to 4 keep settings plus favorites and downloads as ringtone_number values, since the
         * recreated tables start empty and old row ids point nowhere.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            Log.e("DBAdapter", "Upgrading database from version " + oldVersion + " to " + newVersion + " ...");

            // restoring and restoreVersion are set for any old version; one matching no branch
            // below stores no restored data.
            AppState.restoring = true;

            AppState.restoreVersion = oldVersion;

            // Read previous settings, favorites and downloads to memory
            if (oldVersion == 1) {
                AppState.restoredSettings = readSettingV1(db);
                AppState.restoredRingtones = readRingtonesV1(db);
            } else if (oldVersion == 2) {
                AppState.restoredSettings = readSettingsV2(db);
                AppState.restoredFavoriteNumbers = readClipFavoriteNumbers(db);
                AppState.restoredDownloadNumbers = readClipDownloadNumbers(db);
            } else if(oldVersion == 3 || oldVersion == 4) {
                AppState.restoredSettings = readSettingsV3(db);
                AppState.restoredFavoriteNumbers = readRingtoneFavoriteNumbers(db);
                AppState.restoredDownloadNumbers = readRingtoneDownloadNumbers(db);
            }

            // Drops tables of older schemas; IF EXISTS lets a name that some old version never had
            // pass without error.
            db.execSQL("DROP TABLE IF EXISTS table_setting");

            db.execSQL("DROP TABLE IF EXISTS table_settings");
            db.execSQL("DROP TABLE IF EXISTS table_ringtone");
            db.execSQL("DROP TABLE IF EXISTS table_settings");
            db.execSQL("DROP TABLE IF EXISTS table_ads");
            db.execSQL("DROP TABLE IF EXISTS table_clips");

            // Also drops the current tables so onCreate's plain create table statements meet no
            // existing table; table_favorites and table_downloads are among them and were already
            // read above.
            for(String name: tableNames) {
                db.execSQL("DROP TABLE IF EXISTS " + name);
            }
            onCreate(db);
        }
    }

    /**
     * Prefix for the readers that fetch a whole old table.
     */
    private static final String READ_TABLE = "SELECT * FROM ";
    // table_setting
    private static final String PRE_UPGRADE_TABLE_SETTING = "table_setting";
    // table_ringtone
    private static final String PRE_UPGRADE_TABLE_RINGTONE = "table_ringtone";

    /**
     * Reads the first row of the version 1 settings table into one comma-joined string of five
     * fields in column order. Example: id 1, sort A, index 2, stay awake on, list x give
     * 1,A,2,on,x. A table with no row gives an empty string.
     */
    private static String readSettingV1(SQLiteDatabase db) {
        String selectQuery = READ_TABLE + PRE_UPGRADE_TABLE_SETTING;
        Cursor cursor = db.rawQuery(selectQuery, null);
        String savedSettings = "";

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            String sort = unescape(cursor.getString(1));
            int insertIndexInNames = cursor.getInt(2);
            String stayAwake = unescape(cursor.getString(3));
            String insertCurrentFastPlayList = unescape(cursor.getString(4));
            savedSettings = id + "," + sort + "," + insertIndexInNames + "," + stayAwake + "," + insertCurrentFastPlayList;
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return savedSettings;
    }

    /**
     * One string per row in id,name,artistId,category,ringtonePage layout, ordered by name.
     */
    private static ArrayList<String> readRingtonesV1(SQLiteDatabase db) {
        ArrayList<String> tmpRingtones = new ArrayList<>();
        String selectQuery = READ_TABLE + PRE_UPGRADE_TABLE_RINGTONE + " ORDER BY name ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String name = unescape(cursor.getString(1));
                int artistId = cursor.getInt(2);
                String category = unescape(cursor.getString(3));
                String ringtonePage = unescape(cursor.getString(4));

                tmpRingtones.add(id + "," + name + "," + artistId + "," + category + "," + ringtonePage);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tmpRingtones;
    }

    // table_clips
    private static final String PRE_UPGRADE_TABLE_CLIPS = "table_clips";

    /**
     * Joins the version 2 clips table with the old favorites table on ringtone_id and returns the
     * clip's ringtone_number for each favorite; a favorite with no matching clip falls out of the
     * join, and no match at all gives an empty list.
     */
    private static ArrayList<Integer> readClipFavoriteNumbers(SQLiteDatabase db) {
        ArrayList<Integer> tmpRingtones = new ArrayList<>();
        String selectQuery = "SELECT " + PRE_UPGRADE_TABLE_CLIPS + ".ringtone_number FROM " + PRE_UPGRADE_TABLE_CLIPS + ", " + PRE_UPGRADE_TABLE_FAVORITE + " WHERE " + PRE_UPGRADE_TABLE_CLIPS + "." + PRE_UPGRADE_TABLE_CLIPS_RINGTONE_ID + " = " + PRE_UPGRADE_TABLE_FAVORITE + "." + PRE_UPGRADE_TABLE_FAVORITE_RINGTONE_ID;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int ringtoneNumber = cursor.getInt(0);
                tmpRingtones.add(ringtoneNumber);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tmpRingtones;
    }

    /**
     * Same join as readClipFavoriteNumbers, against the old downloads table.
     */
    private static ArrayList<Integer> readClipDownloadNumbers(SQLiteDatabase db) {
        ArrayList<Integer> tmpRingtones = new ArrayList<>();
        String selectQuery = "SELECT " + PRE_UPGRADE_TABLE_CLIPS + ".ringtone_number FROM " + PRE_UPGRADE_TABLE_CLIPS + ", " + PRE_UPGRADE_TABLE_DOWNLOAD + " WHERE " + PRE_UPGRADE_TABLE_CLIPS + "." + PRE_UPGRADE_TABLE_CLIPS_RINGTONE_ID + " = " + PRE_UPGRADE_TABLE_DOWNLOAD + "." + PRE_UPGRADE_TABLE_DOWNLOAD_RINGTONE_ID;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int ringtoneNumber = cursor.getInt(0);
                tmpRingtones.add(ringtoneNumber);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tmpRingtones;
    }

    // table_ringtones
    private static final String PRE_UPGRADE_TABLE_RINGTONES = "table_ringtones";

    /**
     * Same as readClipFavoriteNumbers but joins the table_ringtones table of versions 3 and 4, on
     * the same ringtone_id column name.
     */
    private static ArrayList<Integer> readRingtoneFavoriteNumbers(SQLiteDatabase db) {
        ArrayList<Integer> tmpRingtones = new ArrayList<>();
        String selectQuery = "SELECT " + PRE_UPGRADE_TABLE_RINGTONES + ".ringtone_number FROM " + PRE_UPGRADE_TABLE_RINGTONES + ", " + PRE_UPGRADE_TABLE_FAVORITE + " WHERE " + PRE_UPGRADE_TABLE_RINGTONES + "." + PRE_UPGRADE_TABLE_CLIPS_RINGTONE_ID + " = " + PRE_UPGRADE_TABLE_FAVORITE + "." + PRE_UPGRADE_TABLE_FAVORITE_RINGTONE_ID;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int ringtoneNumber = cursor.getInt(0);
                tmpRingtones.add(ringtoneNumber);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tmpRingtones;
    }

    /**
     * Same join as readRingtoneFavoriteNumbers, against the old downloads table.
     */
    private static ArrayList<Integer> readRingtoneDownloadNumbers(SQLiteDatabase db) {
        ArrayList<Integer> tmpRingtones = new ArrayList<>();
        String selectQuery = "SELECT " + PRE_UPGRADE_TABLE_RINGTONES + ".ringtone_number FROM " + PRE_UPGRADE_TABLE_RINGTONES + ", " + PRE_UPGRADE_TABLE_DOWNLOAD + " WHERE " + PRE_UPGRADE_TABLE_RINGTONES + "." + PRE_UPGRADE_TABLE_CLIPS_RINGTONE_ID + " = " + PRE_UPGRADE_TABLE_DOWNLOAD + "." + PRE_UPGRADE_TABLE_DOWNLOAD_RINGTONE_ID;
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            do {
                int ringtoneNumber = cursor.getInt(0);
                tmpRingtones.add(ringtoneNumber);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tmpRingtones;
    }

    // table_settings
    private static final String PRE_UPGRADE_TABLE_SETTINGS = "table_settings";

    /**
     * Version 2 settings: seven columns of the first row, comma-joined in column order; an empty
     * string when the table has no row.
     */
    private static String readSettingsV2(SQLiteDatabase db) {
        String selectQuery = READ_TABLE + PRE_UPGRADE_TABLE_SETTINGS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        String savedSettings = "";

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            int insertIndex = cursor.getInt(1);
            int insertNumberOfArtists = cursor.getInt(2);
            String sort = unescape(cursor.getString(3));
            String stayAwake = unescape(cursor.getString(4));
            String autoUpdate = unescape(cursor.getString(5));
            String insertInterface = unescape(cursor.getString(6));
            savedSettings = id + "," + insertIndex + "," + insertNumberOfArtists + "," + sort + "," +
                    stayAwake + "," + autoUpdate + "," + insertInterface;
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return savedSettings;
    }

    /**
     * Versions 3 and 4 use the same table_settings name as version 2 but with nine columns; the
     * first seven are read the same way, and two more text fields at positions 7 and 8 are
     * appended.
     */
    private static String readSettingsV3(SQLiteDatabase db) {
        String selectQuery = READ_TABLE + PRE_UPGRADE_TABLE_SETTINGS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        String savedSettings = "";

        if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            int insertIndex = cursor.getInt(1);
            int insertNumberOfArtists = cursor.getInt(2);
            String sort = unescape(cursor.getString(3));
            String stayAwake = unescape(cursor.getString(4));
            String autoUpdate = unescape(cursor.getString(5));
            String insertInterface = unescape(cursor.getString(6));
            String insertRingtoneIds = unescape(cursor.getString(7));
            String insertDownloadIds = unescape(cursor.getString(8));

            savedSettings = id + "," + insertIndex + "," + insertNumberOfArtists + "," +
                    sort +  "," + stayAwake + "," + autoUpdate + "," +
                    insertInterface + "," + insertRingtoneIds + "," + insertDownloadIds;
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return savedSettings;
    }

    // table_favorites
    private static final String PRE_UPGRADE_TABLE_FAVORITE = "table_favorites";
    /**
     * Column of the old favorites table holding the linked ringtone's id; the join readers match
     * it against the clip or ringtone table's ringtone_id.
     */
    private static final String PRE_UPGRADE_TABLE_FAVORITE_RINGTONE_ID = "ringtone_id";
    // table_downloads
    private static final String PRE_UPGRADE_TABLE_DOWNLOAD = "table_downloads";
    private static final String PRE_UPGRADE_TABLE_DOWNLOAD_RINGTONE_ID = "ringtone_id";
    // ringtone id column of table_clips and table_ringtones
    private static final String PRE_UPGRADE_TABLE_CLIPS_RINGTONE_ID = "ringtone_id";
}
