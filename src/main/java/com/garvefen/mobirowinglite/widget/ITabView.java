package com.garvefen.mobirowinglite.widget;

/**
 * A tab of the rank page's vertical tab columns, and what the tab adapter gives each tab: its title
 * (text, size, colours and backgrounds for the selected and the other state), icon and badge.
 */
public interface ITabView {

    ITabView setTitle(TabTitle title);

    class TabTitle {
        final String content;
        final int textSize;
        final int colorSelected;
        final int colorNormal;
        final int backgroundSelected;
        final int backgroundNormal;

        private TabTitle(Builder builder) {
            content = builder.content;
            textSize = builder.textSize;
            colorSelected = builder.colorSelected;
            colorNormal = builder.colorNormal;
            backgroundSelected = builder.backgroundSelected;
            backgroundNormal = builder.backgroundNormal;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;
            private int colorSelected = 0xFF000000;
            private int colorNormal = 0xFF808080;
            private int backgroundSelected;
            private int backgroundNormal;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                this.textSize = sp;
                return this;
            }

            public Builder setTextColor(int selected, int normal) {
                this.colorSelected = selected;
                this.colorNormal = normal;
                return this;
            }

            public Builder setBackground(int selectedRes, int normalRes) {
                this.backgroundSelected = selectedRes;
                this.backgroundNormal = normalRes;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }

    /** No tab here shows an icon. */
    class TabIcon {
    }

    /** No tab here shows a badge. */
    class TabBadge {
    }
}
