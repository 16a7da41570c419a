/*
 * Holds two strings, index and STATUS, with a getter and setter for each; both fields are
 * package-private.
 */
package com.example.pdfreader.http.model.upfiles;

public class DoProcessModel {
   public String getIndex() {
      return index;
   }

   public String getSTATUS() {
      return STATUS;
   }

   public void setIndex(String index){
      this.index=index;
   }
   public void setSTATUS(String STATUS){
      this.STATUS=STATUS;
   }
   String index;
   String STATUS;
}
