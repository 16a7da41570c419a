/*
 * Callbacks receiving an item and its index when inserted or removed.
 */
package unnamed;

public interface ItemListener {  
    public void onItemInserted(Item item, int index);  
      
    public void onItemRemoved(Item item, int index);  
}
