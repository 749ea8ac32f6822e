package barcode.decode;

import com.fasterxml.jackson.core.i_2;
import com.google.zxing.NotFoundException;

import imaging.ImageBinarizer;

/**
 * Turns a luminance source into black and white bits. Large images get a threshold per 8x8 block;
 * small ones get one threshold from a histogram.
 */
public final class AdaptiveBinarizer extends ImageBinarizer {

	/**
	 * Starting with a zero-length buffer makes the first row request allocate one as wide as the
	 * image.
	 */
	public static final byte[] EMPTY_BYTES = new byte[0];

	/**
	 * 32 buckets of 8 grey levels each. This scratch array is shared, and every call zeroes and
	 * refills it.
	 */
	public final int[]    buckets;
	public byte[]   luminances;
	public BitMatrix matrix;

	public AdaptiveBinarizer(i_2 source) {
		super(source);
		luminances = EMPTY_BYTES;
		buckets = new int[32];
	}


	/**
	 * Returns a luminance threshold equal to the bucket index times 8, so 0 to 248 for 32 buckets.
	 * Throws when no two separated peaks exist, including for an all-zero histogram.
	 */
	public static int estimateBlackPoint(int[] buckets) throws NotFoundException {
		int numBuckets = buckets.length;
		int maxBucketCount  = 0;
		int firstPeak       = 0;
		int firstPeakSize   = 0;
		for (int x = 0; x < numBuckets; x++) {
			// The strict comparison keeps the lowest index on ties.
			if (buckets[x] > firstPeakSize) {
				firstPeak = x;
				firstPeakSize = buckets[x];
			}
			if (buckets[x] > maxBucketCount) {
				maxBucketCount = buckets[x];
			}
		}

		// Find the second-tallest peak which is somewhat far from the first
		int secondPeak       = 0;
		int secondPeakScore  = 0;
		for (int x = 0; x < numBuckets; x++) {
			int distanceToBiggest = x - firstPeak;
			// Encourage more distant second peaks by multiplying by square of distance
			int score = buckets[x] * distanceToBiggest * distanceToBiggest;
			if (score > secondPeakScore) {
				secondPeak = x;
				secondPeakScore = score;
			}
		}

		// Make sure firstPeak corresponds to the black peak
		if (firstPeak > secondPeak) {
			int temp   = firstPeak;
			firstPeak  = secondPeak;
			secondPeak = temp;
		}

		// If the two peaks are too close, black and white cannot be told apart reliably
		int diff = secondPeak - firstPeak;
		// With 32 buckets the peaks must be more than 2 buckets (16 grey levels) apart.
		if (diff <= (numBuckets >> 4)) {
			throw NotFoundException.getNotFoundInstance();
		}

		// Find a valley between them that is low and closer to the white peak
		int bestValley = secondPeak - 1;
		int bestValleyScore = -1;
		// Past the check above the peaks are at least 3 apart, so this loop always runs.
		for (int x = secondPeak - 1; x > firstPeak; x--) {
			int fromFirst = x - firstPeak;
			// Favor a "valley" that is not too close to either peak -- especially not the black
			// peak -- and that has a low value of course
			int score = fromFirst * fromFirst * (secondPeak - x) * (maxBucketCount - buckets[x]);
			if (score > bestValleyScore) {
				bestValley = x;
				bestValleyScore = score;
			}
		}

		// Maps the bucket back to grey levels, e.g. bucket 12 gives 96.
		return bestValley << 3;
	}

	@Override
	public final AdaptiveBinarizer createBinarizer(i_2 source) {
		return new AdaptiveBinarizer(source);
	}

	/**
	 * Computed once and cached; later calls return the same matrix.
	 */
	@Override
	public final BitMatrix getBlackMatrix() throws NotFoundException {
		if (matrix != null) {
			return matrix;
		}
		i_2 source = (i_2) this.source;
		int width  = source.b;
		int height = source.c;
		// Both sides being at least 40 gives at least 5 blocks per axis, which the 5x5 window
		// below needs.
		if (width >= 40 && height >= 40) {
			byte[] array = source.c();
			// Rounds up, e.g. width 45 gives 6 block columns.
			int subWidth = width >> 3;
			if ((width & 0x07) != 0) {
				subWidth++;
			}
			int subHeight = height >> 3;
			if ((height & 0x07) != 0) {
				subHeight++;
			}

			// One black point per 8x8 block: the mean luminance, or an estimate for low-contrast blocks
			int[][] blackPoints = new int[subHeight][subWidth];
			for (int y = 0; y < subHeight; y++) {
				int yoffset = y << 3;
				int maxYOffset = height - 8;
				if (yoffset > maxYOffset) {
					yoffset = maxYOffset;
				}
				for (int x = 0; x < subWidth; x++) {
					int xoffset = x << 3;
					int maxXOffset = width - 8;
					// The last block is pulled back inside the image and overlaps its neighbour.
					// Width 45 puts it at column 37, not 40.
					if (xoffset > maxXOffset) {
						xoffset = maxXOffset;
					}
					int offset = yoffset * width + xoffset;
					int min = 255;
					int yy = 0;
					int sum = 0;
					int max = 0;
					while (yy < 8) {
						for (int xx = 0; xx < 8; xx++) {
							int pixel = array[offset + xx] & 0xff;
							sum += pixel;
							if (pixel < min) {
								min = pixel;
							}
							if (pixel > max) {
								max = pixel;
							}
						}
						// The inner loop leaves yy at 8, so the yy++ below ends the outer loop.
						if (max - min > 24) {
							// Enough contrast found: only the sum of the remaining rows is needed
							while (true) {
								yy++;
								offset += width;
								if (yy >= 8) {
									break;
								}
								for (int xx = 0; xx < 8; xx++) {
									sum += array[offset + xx] & 0xff;
								}
							}
						}
						yy++;
						offset += width;
					}
					// A block has 64 pixels, so shifting by 6 gives the mean.
					int average = sum >> 6;
					// A flat block starts from half its minimum. It is raised to the neighbours'
					// level when its minimum lies below that level.
					if (max - min <= 24) {
						average = min / 2;
						if (y > 0 && x > 0) {
							int[] previousRow = blackPoints[y - 1];
							int above = previousRow[x];
							int[] currentRow = blackPoints[y];
							int left = x - 1;
							// The left neighbour counts twice, e.g. left 100, above 80 and
							// above-left 60 give 85.
							int neighborAverage = (currentRow[left] * 2 + above + previousRow[left]) / 4;
							if (min < neighborAverage) {
								average = neighborAverage;
							}
						}
					}
					blackPoints[y][x] = average;
				}
			}

			BitMatrix newMatrix = new BitMatrix(width, height);
			for (int y = 0; y < subHeight; y++) {
				int yoffset = y << 3;
				int maxYOffset = height - 8;
				if (yoffset > maxYOffset) {
					yoffset = maxYOffset;
				}
				for (int x = 0; x < subWidth; x++) {
					int xoffset = x << 3;
					int maxXOffset = width - 8;
					if (xoffset > maxXOffset) {
						xoffset = maxXOffset;
					}
					// Clamps the window centre to 2..subWidth-3 so all five columns stay in range.
					int left = subWidth - 3;
					if (x < 2) {
						left = 2;
					} else if (x <= left) {
						left = x;
					}
					int top = subHeight - 3;
					if (y < 2) {
						top = 2;
					} else if (y <= top) {
						top = y;
					}
					// Threshold is the average over the surrounding 5x5 blocks
					int sum = 0;
					for (int z = -2; z <= 2; z++) {
						int[] blackRow = blackPoints[top + z];
						sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
					}
					int average = sum / 25;
					int offset = yoffset * width + xoffset;
					int yy = 0;
					while (yy < 8) {
						for (int xx = 0; xx < 8; xx++) {
							// A pixel equal to the threshold counts as black here, while the
							// small-image path needs strictly below.
							if ((array[offset + xx] & 0xff) <= average) {
								newMatrix.set(xoffset + xx, yoffset + yy);
							}
						}
						yy++;
						offset += width;
					}
				}
			}
			matrix = newMatrix;
		} else {
			// Small images use a global histogram instead of the block-based approach
			BitMatrix newMatrix = new BitMatrix(width, height);

			// Builds the histogram by sampling four rows from the image
			if (luminances.length < width) {
				luminances = new byte[width];
			}
			int[] localBuckets = buckets;
			for (int x = 0; x < 32; x++) {
				localBuckets[x] = 0;
			}
			for (int y = 1; y < 5; y++) {
				// Samples rows at 1/5 to 4/5 of the height, over the middle three fifths of the
				// columns. Width 20 samples columns 4 to 15.
				int row = height * y / 5;
				byte[] localLuminances = source.e(row, luminances);
				int right = (width << 2) / 5;
				for (int x = width / 5; x < right; x++) {
					int pixel = localLuminances[x] & 0xff;
					localBuckets[pixel >> 3]++;
				}
			}

			int blackPoint = estimateBlackPoint(localBuckets);
			byte[] array = source.c();

			for (int y = 0; y < height; y++) {
				int offset = y * width;
				for (int x = 0; x < width; x++) {
					int pixel = array[offset + x] & 0xff;
					if (pixel < blackPoint) {
						newMatrix.set(x, y);
					}
				}
			}

			matrix = newMatrix;

		}

		return matrix;
	}

	/**
	 * Reuses the given row only if it is wide enough, clearing all its words first. The row is
	 * thresholded against its own histogram.
	 */
	@Override
	public final BitRow getBlackRow(int y, BitRow row) throws NotFoundException {
		i_2 source = (i_2) this.source;
		int width = source.b;
		if (row == null || row.size < width) {
			row = new BitRow(width);
		} else {
			for (int x = 0, capacity = row.bits.length; x < capacity; x++) {
				row.bits[x] = 0;
			}
		}

		if (luminances.length < width) {
			luminances = new byte[width];
		}
		int[] localBuckets = buckets;
		for (int x = 0; x < 32; x++) {
			localBuckets[x] = 0;
		}
		byte[] localLuminances = source.e(y, luminances);
		for (int x = 0; x < width; x++) {
			int pixel = localLuminances[x] & 0xff;
			localBuckets[pixel >> 3]++;
		}
		int blackPoint = estimateBlackPoint(localBuckets);
		if (width < 3) {
			// Special case for very small images
			for (int x = 0; x < width; x++) {
				if ((localLuminances[x] & 0xff) < blackPoint) {
					row.set(x);
				}
			}
		} else {
			// Sharpens before thresholding: (4c - l - r) / 2 equals c on flat runs, so a run of
			// 100s stays 100.
			int left = localLuminances[0] & 0xff;
			int center = localLuminances[1] & 0xff;
			// The first and last pixels are never set in this branch.
			for (int x = 1; x < width - 1; x++) {
				int right = localLuminances[x + 1] & 0xff;
				// A simple -1 4 -1 box filter with a weight of 2.
				int centre = (center << 2) - left - right;
				if ((centre / 2) < blackPoint) {
					row.set(x);
				}
				left = center;
				center = right;
			}
		}
		return row;
	}

}
