package unnamed;

/**
 * Settings of a print job.
 *
 */
public class PrintSettings
{
	/**
	 * The number of copies to produce.
	 */
	public int copies;
	
	/**
	 * The number of pages.
	 */
	public int pageCount;
 	   
	/**
	 * The first page to print.
	 */
	public int fromPage;
 	 	   
	/**
	 * Array of page numbers.
	 */
	public int[] pageRanges;
	
	/**
	 * Whether the job can be printed.
	 */
	public boolean printable;
	
	/**
	 * If true, this is a landscape print job, else this a portrait print job.
	 */
	public boolean landscape;
	
	/**
	 * Left margin.
	 */
	public int leftMargin;
	
	/**
	 * Right margin.
	 */
	public int rightMargin;
	
	/**
	 * Top margin.
	 */
	public int topMargin;
	
	/**
	 * Bottom margin.
	 */
	public int bottomMargin;
	
	/**
	 * Printing orientation.
	 */
	public int orientation;

}
