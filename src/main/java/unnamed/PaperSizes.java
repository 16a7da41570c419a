package unnamed;

/**
 * Common paper sizes.
 */
public class PaperSizes
{
	/**
	 * Letter paper (8.5 in. by 11 in.) 
	 */
	public static final PaperSize LETTER = new SimplePaperSize(612.0f, 792.0f);

	/**
	 * 7.5 in. by 10 in.
	 */
	public static final PaperSize SIZE_540X720 = new SimplePaperSize(540.0f, 720.0f);
	
	/**
	 * Legal paper (8.5 in. by 14 in.)
	 */
	public static final PaperSize LEGAL = new SimplePaperSize(612.0f, 1008.0f);
	
	/**
	 * Tabloid paper (11 in. by 17 in.).
	 */
	public static final PaperSize TABLOID = new SimplePaperSize(792.0f, 1224.0f);

	/**
	 * Executive paper (7.25 in. by 10.5 in.)
	 */
	public static final PaperSize SIZE_522X756 = new SimplePaperSize(522.0f, 756.0f);
	
	/**
	 * Postcard 
	 */
	public static final PaperSize SIZE_283X416 = new SimplePaperSize(283.0f, 416.0f);
	
	/**
	 * A0 paper (841 mm by 1189 mm);
	 */
	public static final PaperSize A0 = new SimplePaperSize(2384.0f, 3370.0f);
	
	/**
	 * A1 paper (594 mm by 841 mm);
	 */
	public static final PaperSize A1 = new SimplePaperSize(1684.0f, 2384.0f);
	
	/**
	 * A2 paper (420 mm by 594 mm);
	 */
	public static final PaperSize A2 = new SimplePaperSize(1191.0f, 1684.0f);
	
	/**
	 * A3 paper (297 mm by 420 mm);
	 */
	public static final PaperSize A3 = new SimplePaperSize(842.0f, 1191.0f);
	
	/**
	 * A4 paper (210 mm by 297 mm = 8.3 by 11.7)
	 */
	public static final PaperSize A4 = new SimplePaperSize(595.0f, 842.0f);
	
	/**
	 * A5 paper (148 mm by 210 mm)
	 */
	public static final PaperSize A5 = new SimplePaperSize(420.0f, 595.0f);
	
	/**
	 * A6 paper (105 mm by 148 mm)
	 */
	public static final PaperSize A6 = new SimplePaperSize(297.0f, 420.0f);
	
	/**
	 * A7 paper (74 mm by 105 mm)
	 */
	public static final PaperSize A7 = new SimplePaperSize(210.0f, 297.0f);
	
	/**
	 * A8 paper (52 mm by 74 mm)
	 */
	public static final PaperSize A8 = new SimplePaperSize(148.0f, 210.0f);
	
	/**
	 * A9 paper
	 */
	public static final PaperSize A9 = new SimplePaperSize(105.0f, 148.0f);
	
	/**
	 * A10 paper
	 */
	public static final PaperSize A10 = new SimplePaperSize(73.0f, 105.0f);
	
	/**
	 * B0 paper (1000 mm by 1414 mm)
	 */
	public static final PaperSize B0 = new SimplePaperSize(2834.0f, 4008.0f);
	
	/**
	 * B1 paper (707 mm by 1000 mm)
	 */
	public static final PaperSize B1 = new SimplePaperSize(2004.0f, 2834.0f);
	
	/**
	 * B2 paper (500 mm by 707 mm)
	 */
	public static final PaperSize B2 = new SimplePaperSize(1417.0f, 2004.0f);
	
	/**
	 * B3 paper (353 mm by 500 mm)
	 */
	public static final PaperSize B3 = new SimplePaperSize(1000.0f, 1417.0f);
	
	/**
	 * B4 paper (250 mm by 353 mm)
	 */
	public static final PaperSize B4 = new SimplePaperSize(708.0f, 1000.0f);
	
	/**
	 * B5 paper (176 mm by 250 mm)
	 */
	public static final PaperSize B5 = new SimplePaperSize(498.0f, 708.0f);
	
	/**
	 * B6 paper (125 mm by 176 mm)
	 */
	public static final PaperSize B6 = new SimplePaperSize(354.0f, 498.0f);
	
	/**
	 * B7 paper (88 mm by 125 mm)
	 */
	public static final PaperSize B7 = new SimplePaperSize(249.0f, 354.0f);
	
	/**
	 * B8 paper (62 mm by 88 mm)
	 */
	public static final PaperSize B8 = new SimplePaperSize(175.0f, 249.0f);
	
	/**
	 * B9 paper (44 mm by 62 mm)
	 */
	public static final PaperSize B9 = new SimplePaperSize(124.0f, 175.0f);
	
	/**
	 * B10 paper (31 mm by 44 mm)
	 */
	public static final PaperSize B10 = new SimplePaperSize(87.0f, 124.0f);
	
	/**
	 * 36 in. by 48 in.
	 */
	public static final PaperSize SIZE_2592X3456 = new SimplePaperSize(2592.0f, 3456.0f);
	
	/**
	 * 24 in. by 36 in.
	 */
	public static final PaperSize SIZE_1728X2592 = new SimplePaperSize(1728.0f, 2592.0f);
	
	/**
	 * 18 in. by 24 in.
	 */
	public static final PaperSize SIZE_1296X1728 = new SimplePaperSize(1296.0f, 1728.0f);
	
	/**
	 * 12 in. by 18 in.
	 */
	public static final PaperSize SIZE_864X1296 = new SimplePaperSize(864.0f, 1296.0f);
	
	/**
	 * 9 in. by 12 in.
	 */
	public static final PaperSize SIZE_648X864 = new SimplePaperSize(648.0f, 864.0f);

	/**
	 * 8.5 in. by 13 in.
	 */
	public static final PaperSize SIZE_612X936 = new SimplePaperSize(612.0f, 936.0f);
	
	/**
	 * 9 in. by 13 in.
	 */
	public static final PaperSize SIZE_648X936 = new SimplePaperSize(648.0f, 936.0f);
	
	/**
	 * Half Letter paper
	 */
	public static final PaperSize SIZE_396X612 = new SimplePaperSize(396.0f, 612.0f);
	
	/**
	 * Ledger paper (11 in. by 17 in.)
	 */
	public static final PaperSize LEDGER = new SimplePaperSize(792.0f, 1224.0f);
	
	/**
	 * Card size (85.6 mm by 54 mm).
	 */
	public static final PaperSize SIZE_242X153 = new SimplePaperSize(242.65f, 153.00f);
	
	/**
	 * A7 rotated (105 mm by 74 mm);
	 */
	public static final PaperSize SIZE_297X210 = new SimplePaperSize(297.0f, 210.0f);

	/**
	 * B7 rotated (125 mm by 88 mm);
	 */
	public static final PaperSize SIZE_354X249 = new SimplePaperSize(354.0f, 249.0f);

	/**
	 * 17 in. by 11 in.
	 */
	public static final PaperSize SIZE_1224X792 = new SimplePaperSize(1224.0f, 792.0f);

	/**
	 * Sizes are width then height in points, 72 to the inch. Letter is 8.5 in x 72 = 612. A4 is
	 * 210 mm / 25.4 x 72 = 595.3, stored as 595. Rotated entries swap the two values. This one is
	 * about 7.43 x 9.68 in.
	 */
	public static final PaperSize SIZE_535X697 = new SimplePaperSize(535.0f, 697.0f);

	/**
	 * 569 x 731 pt is about 7.90 x 10.15 in.
	 */
	public static final PaperSize SIZE_569X731 = new SimplePaperSize(569.0f, 731.0f);

	/**
	 * 620 x 782 pt is about 8.61 x 10.86 in.
	 */
	public static final PaperSize SIZE_620X782 = new SimplePaperSize(620.0f, 782.0f);

	/**
	 * 671 x 884 pt is about 9.32 x 12.28 in.
	 */
	public static final PaperSize SIZE_671X884 = new SimplePaperSize(671.0f, 884.0f);
	
	/**
	 * 348 x 527 pt is about 4.83 x 7.32 in.
	 */
	public static final PaperSize SIZE_348X527 = new SimplePaperSize(348.0f, 527.0f);
	
	/**
	 * 365 x 561 pt is about 5.07 x 7.79 in.
	 */
	public static final PaperSize SIZE_365X561 = new SimplePaperSize(365.0f, 561.0f);

	/**
	 * 391 x 612 pt is about 5.43 x 8.5 in.
	 */
	public static final PaperSize SIZE_391X612 = new SimplePaperSize(391.0f, 612.0f);

	/**
	 * 442 x 663 pt is about 6.14 x 9.21 in.
	 */
	public static final PaperSize SIZE_442X663 = new SimplePaperSize(442.0f, 663.0f);

	/**
	 * 314 x 504 pt is about 4.36 x 7.0 in.
	 */
	public static final PaperSize SIZE_314X504 = new SimplePaperSize(314.0f, 504.0f);

	/**
	 * Same width as SIZE_314X504 but 9 pt taller, 7.125 in.
	 */
	public static final PaperSize SIZE_314X513 = new SimplePaperSize(314.0f, 513.0f);

	/**
	 * Same dimensions as SIZE_365X561 but a separate instance, so reference comparison tells them
	 * apart. TABLOID and LEDGER are also equal in size.
	 */
	public static final PaperSize SIZE_365X561B = new SimplePaperSize(365.0f, 561.0f);

}
