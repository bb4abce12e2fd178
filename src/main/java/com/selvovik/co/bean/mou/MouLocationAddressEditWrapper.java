/*
 * Holds two address snapshots of an MOU location, each made of an AddressData and a MapData.
 * address_data and map_data hold the current values, and last_address_data and last_map_data hold
 * the last ones. The wrapper also carries a member id string and an is_edit int. Every value is
 * set through a plain setter that does not check, convert or copy anything, so null and empty
 * strings are kept exactly as given.
 */
package com.selvovik.co.bean.mou;

/**
 * The address and map data of an MOU location, current and last.
 */
public class MouLocationAddressEditWrapper {
    private AddressData address_data;
    private MapData map_data;
    private AddressData last_address_data;
    private MapData last_map_data;
    private String mou_member_id_str;
    /**
     * Kept as the int it arrives as; nothing here turns it into a boolean.
     */
    private int is_edit;

    public void setAddress_data(AddressData address_data) {
        this.address_data = address_data;
    }

    public void setMap_data(MapData map_data) {
        this.map_data = map_data;
    }

    public void setLast_address_data(AddressData last_address_data) {
        this.last_address_data = last_address_data;
    }

    public void setLast_map_data(MapData last_map_data) {
        this.last_map_data = last_map_data;
    }

    public void setMou_member_id_str(String mou_member_id_str) {
        this.mou_member_id_str = mou_member_id_str;
    }

    public void setIs_edit(int is_edit) {
        this.is_edit = is_edit;
    }

    /**
     * One address record: the owning object (obj_type, obj_guid), a category, four numbered id
     * fields each paired with a display text, coordinates, street details, a group and a full
     * text. Coordinates are strings, so no numeric range is enforced.
     */
    public static class AddressData {
        private String uid;
        private String obj_type;
        private String obj_guid;
        private String address_category;
        /**
         * Each idN sits beside its idN_text, and setting one does not touch the other, so a caller
         * must set both to keep them matching.
         */
        private String id1;
        private String id1_text;
        private String id2;
        private String id2_text;
        private String id3;
        private String id3_text;
        private String id4;
        private String id4_text;
        /**
         * MapData carries its own coord_x and coord_y; the two copies are independent and nothing
         * here keeps them equal.
         */
        private String coord_x;
        private String coord_y;
        private String address_detail;
        private String street;
        private String house_number;
        private String address_group;
        private String full_text;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setObj_type(String obj_type) {
            this.obj_type = obj_type;
        }

        public void setObj_guid(String obj_guid) {
            this.obj_guid = obj_guid;
        }

        public void setAddress_category(String address_category) {
            this.address_category = address_category;
        }

        public void setId1(String id1) {
            this.id1 = id1;
        }

        public void setId1_text(String id1_text) {
            this.id1_text = id1_text;
        }

        public void setId2(String id2) {
            this.id2 = id2;
        }

        public void setId2_text(String id2_text) {
            this.id2_text = id2_text;
        }

        public void setId3(String id3) {
            this.id3 = id3;
        }

        public void setId3_text(String id3_text) {
            this.id3_text = id3_text;
        }

        public void setId4(String id4) {
            this.id4 = id4;
        }

        public void setId4_text(String id4_text) {
            this.id4_text = id4_text;
        }

        public void setCoord_x(String coord_x) {
            this.coord_x = coord_x;
        }

        public void setCoord_y(String coord_y) {
            this.coord_y = coord_y;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setHouse_number(String house_number) {
            this.house_number = house_number;
        }

        public void setAddress_group(String address_group) {
            this.address_group = address_group;
        }

        public void setFull_text(String full_text) {
            this.full_text = full_text;
        }
    }

    /**
     * The map point of a location: a location_lib_id, coordinates as strings and an address_detail
     * line, each set on its own.
     */
    public static class MapData {
        private String location_lib_id;
        private String coord_x;
        private String coord_y;
        private String address_detail;

        public void setLocation_lib_id(String location_lib_id) {
            this.location_lib_id = location_lib_id;
        }

        public void setCoord_x(String coord_x) {
            this.coord_x = coord_x;
        }

        public void setCoord_y(String coord_y) {
            this.coord_y = coord_y;
        }

        public void setAddress_detail(String address_detail) {
            this.address_detail = address_detail;
        }
    }
}
