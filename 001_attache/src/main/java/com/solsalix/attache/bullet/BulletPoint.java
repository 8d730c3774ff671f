/*
 * Mutable holder for a bullet point's name, category and content, each passed through
 * DataUtil.emptyIfNull whenever it is set. It does not override equals, so lists and tree lookups
 * match points by identity: two points with the same text stay distinct.
 */
package com.solsalix.attache.bullet;

import com.solsalix.attache.util.DataUtil;

public class BulletPoint {

   private String name;
   private String category;
   private String content;

   public BulletPoint() {
      this(null, null, null);
   }

   public BulletPoint(final String name, final String category, final String content) {
      this.name = DataUtil.emptyIfNull(name);
      this.category = DataUtil.emptyIfNull(category);
      this.content = DataUtil.emptyIfNull(content);
   }

   public String getName() {
      return name;
   }

   public void setName(final String name) {
      this.name = DataUtil.emptyIfNull(name);
   }

   public String getCategory() {
      return category;
   }

   public void setCategory(final String category) {
      this.category = DataUtil.emptyIfNull(category);
   }

   public String getContent() {
      return content;
   }

   public void setContent(final String content) {
      this.content = DataUtil.emptyIfNull(content);
   }
}
