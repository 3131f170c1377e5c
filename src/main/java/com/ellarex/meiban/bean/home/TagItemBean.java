/*
 * Tag choices in two levels, groups each holding their own tags, plus select_max, the limit on
 * picks.
 */
package com.ellarex.meiban.bean.home;

import java.util.List;

/** Tag groups and how many tags may be chosen. */
public class TagItemBean {
    private int select_max;
    private List<ListBean> list;

    public int getSelect_max() { return select_max; }
    public List<ListBean> getList() { return list; }

    /** A tag group. */
    public static class ListBean {
        private String name;
        private List<TagsBean> tags;

        public String getName() { return name; }
        public List<TagsBean> getTags() { return tags; }

        /** One tag. */
        public static class TagsBean {
            private int tag_id;
            private String name;
            /**
             * The only field with a setter, so the selected state can be toggled in place on the
             * parsed objects.
             */
            private boolean choice;

            public int getTag_id() { return tag_id; }
            public String getName() { return name; }
            public boolean isChoice() { return choice; }
            public void setChoice(boolean choice) { this.choice = choice; }
        }
    }
}
