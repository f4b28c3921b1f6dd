/*
 * Seeds the artist table with a fixed list of nine artists, each with a thumbnail url, through
 * RingtoneDatabase.insertArtist. It also reports that count so DefaultSettings can check the table
 * matches.
 */
package com.quadetec.madaniringtones.data;

import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.Artist;

public class RingtoneCatalog {

    /**
     * Must equal the number of insertArtist calls in loadArtists, currently 9.
     * DefaultSettings.getCategoryCount returns this value.
     */
    public static int getArtistCount() {
        return 9;
    }

    /**
     * Inserts follow the first constructor argument, 1 to 9, and the second runs 101 to 109 in
     * step with it. The third argument does not follow: artist 7 carries 8, artist 8 carries 9 and
     * artist 9 carries 7. Any ordering by that third field therefore differs from insertion order.
     */
    public static void loadArtists() {

        RingtoneDatabase.insertArtist(new Artist(1, 101, 1, "Maulana Illyas Qadri", "-",
                "https://farm6.staticflickr.com/5787/20830539500_6b0117ca61_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(2, 102, 2, "Maulana Imran Attari", "-",
                "https://farm1.staticflickr.com/595/20992772896_237228fe2f_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(3, 103, 3, "Haji Mushtaq Attari", "-",
                "https://farm6.staticflickr.com/5836/20992374616_567eb274de_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(4, 104, 4, "Haji Shahid Attari", "-",
                "https://farm1.staticflickr.com/629/21018635475_2898ae58e3_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(5, 105, 5, "Haji Bilal Attari", "-",
                "https://farm1.staticflickr.com/583/21026191471_7e9e55017b_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(6, 106, 6, "Hafiz Hassan Raza", "-",
                "https://farm6.staticflickr.com/5624/21291450611_a52177592b_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(7, 107, 8, "Junaid Shaikh Attari", "-",
                "https://farm1.staticflickr.com/681/21096448229_b70fd019a5_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(8, 108, 9, "Miscellaneous", "-",
                "https://farm1.staticflickr.com/777/21095245760_eb62c00519_o.jpg"));


        RingtoneDatabase.insertArtist(new Artist(9, 109, 7, "Qari Khalil Attari", "-",
                "https://farm1.staticflickr.com/778/21283345625_69c37d521d_o.jpg"));
    }
}
