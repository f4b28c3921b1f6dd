/*
 * Tests RingtoneDatabase queries against the seeded catalogue: how sort labels map to orderings,
 * how list types choose recent, shuffled, favorite, downloaded or all ringtones, and how search
 * matches title and artist text. seed runs before each test and resolves artist 101's row id, so
 * the sort checks run over that artist's five ringtones. Titles are compared as whole ordered
 * lists, so both membership and order are checked.
 */
package com.quadetec.madaniringtones;

import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.model.RingtoneLink;
import com.quadetec.madaniringtones.model.RingtoneRef;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RingtoneDatabaseTest extends AppTest {

    private int artist;

    @Before
    public void seed() {
        seedCatalogue();
        artist = RingtoneDatabase.findArtistId(101);
    }

    /**
     * Reduces the results to titles so that a whole list, order included, compares in one
     * assertEquals.
     */
    private static List<String> titles(List<RingtoneDetail> ringtones) {
        ArrayList<String> titles = new ArrayList<>();
        for (RingtoneDetail ringtone : ringtones) {
            titles.add(ringtone.getTitle());
        }
        return titles;
    }

    private String first(String sortBy) {
        return RingtoneDatabase.getRingtonesByArtist(artist, sortBy).get(0).getTitle();
    }

    @Test
    public void sortLabelsMatchBySuffixAndUnknownLabelsSortByTitle() {
        assertEquals("Madani Maqsad", first("By name: A to Z"));
        // Labels are matched by their ending, so the extra Sort prefix still selects Z to A.
        assertEquals("Salat o Salaam", first("Sort By name: Z to A"));
        assertEquals("Madani Maqsad", first("By duration: short to long"));
        assertEquals("Pakistan Kay Naray", first("By duration: long to short"));
        assertEquals("Meray Ghaus Ka Jhanda", first("By ID"));
        // An unknown label falls back to title order.
        assertEquals("Madani Maqsad", first("whatever"));
        // the library lists do not know "By ID"
        assertEquals("A Heart at Peace", RingtoneDatabase.listRingtones("All", "By ID", 0).get(0).getTitle());
    }

    @Test
    public void listTypesPickRecentShuffleFavoritesDownloadsOrEverything() {
        RingtoneDatabase.insertFavorite(new RingtoneLink(1, RingtoneDatabase.getRingtoneByNumber(1301).getId()));
        RingtoneDatabase.insertDownload(new RingtoneRef(1, RingtoneDatabase.getRingtoneByNumber(1306).getId()));

        // Recent returns 50 rows led by ringtone 1326 even though a count of 5 is passed, while
        // Shuffle below returns exactly its count of 7.
        List<RingtoneDetail> recent = RingtoneDatabase.listRingtones("Recent", "By name: A to Z", 5);
        assertEquals(50, recent.size());
        assertEquals(1326, recent.get(0).getNumber());
        assertEquals(7, RingtoneDatabase.listRingtones("Shuffle", "", 7).size());
        // Only the favorite and the download inserted above come back.
        assertEquals(Arrays.asList("Piyaray Raza"), titles(RingtoneDatabase.listRingtones("Favorites", "", 0)));
        assertEquals(Arrays.asList("Raza ka Urs aya"), titles(RingtoneDatabase.listRingtones("Downloads", "", 0)));
        // List type names are case-sensitive: lowercase recent is unknown and returns all 326
        // ringtones.
        assertEquals(326, RingtoneDatabase.listRingtones("recent", "", 0).size());
    }

    @Test
    public void searchMatchesTitleArtistOrBothCapsAtOneHundredAndKeepsQuotes() {
        assertEquals(Arrays.asList("Madani Maqsad"), titles(RingtoneDatabase.searchRingtones("MAQSAD", "")));
        // Two terms narrow the results by title and by artist together, and matching ignores case.
        assertEquals(Arrays.asList("Pakistan Kay Naray", "Qaumi Nara"), titles(RingtoneDatabase.searchRingtones("nara", "illyas")));
        assertEquals(5, RingtoneDatabase.searchRingtones("", "Illyas Qadri").size());
        // Empty terms match everything, but the results stop at 100.
        assertEquals(100, RingtoneDatabase.searchRingtones("", "").size());

        // a quote is stored escaped, read back plain, and can't break the search's SQL
        RingtoneDatabase.insertRingtone(new RingtoneDetail(0, 3000, artist, "Aaqa's Call", 10f, 5, "", 0, 0, 1));
        assertEquals("Aaqa's Call", RingtoneDatabase.getRingtoneByNumber(3000).getTitle());
        assertTrue(titles(RingtoneDatabase.searchRingtones("aaqa", "")).contains("Aaqa's Call"));
        assertEquals(Arrays.asList("Aaqa's Call"), titles(RingtoneDatabase.searchRingtones("aaqa's", "")));
        assertEquals(RingtoneDatabase.getRingtoneByNumber(3000).getId(), RingtoneDatabase.findRingtoneIdByTitle("Aaqa's Call"));
        // A term shaped to widen the SQL condition matches nothing instead of returning every row.
        assertTrue(RingtoneDatabase.searchRingtones("') OR ('1'='1", "").isEmpty());
    }
}
