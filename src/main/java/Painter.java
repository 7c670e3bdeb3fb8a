import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Draws menu images and wrapped text to the graphics context.
 *
 */
final class Painter  
{

    /**
     * Draws images into the graphics context, with arrows beside the selected one.
     */
    public static final void drawImages(Graphics g,Image[] images,int[] dx, int y, byte selectedValue,Image arrowImage) {
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
        for(int i=0; i < images.length; i++) {
            // Rows are 20 px apart, so eight rows take 160 px below y.
            if(i>7) continue; // at most 8 images are drawn
            // selectedValue counts from 1, so 0 marks no item.
            if (i ==selectedValue-1) {
                // draw the image with an arrow on each side of the current item
                g.drawImage(images[i],dx[i],y+ i*20,Graphics.HCENTER|Graphics.TOP);
                // Arrows sit either side of the image edges; with width 40 at dx 88 they centre at
                // 59 and 116.
                g.drawImage(arrowImage,dx[i]-images[i].getWidth()/2-9,y+i*20,Graphics.HCENTER|Graphics.TOP);
                g.drawImage(arrowImage,dx[i]+images[i].getWidth()/2+8,y+i*20,Graphics.HCENTER|Graphics.TOP);
            }
            else
            {
                // draw the actual image
                g.drawImage(images[i],dx[i], y+i*20, Graphics.HCENTER|Graphics.TOP);
            }
        }
    }

    /**
     * Draws the visible lines of a wrapped text. Returns 1 if everything fits,
     * 8 at the end of the text, 2 at its start and 0 otherwise.
     */
    public static final byte drawWrappedText(Graphics g,final Vector wrapList,final String text,final int fontType,final int fontStyle,final int fontSize,final int colorRGB,final byte lineHeight,final int x,final int y,int startIndex,final int maxLines,final int colorMode){
        // wrapList holds Integer end offsets into text, one per line.
        int endIndex=startIndex+maxLines;
        // first line drawn; row positions stay relative to startIndex
        int firstLine=startIndex;
        byte state=0;
         // In the end and start cases, endIndex is clamped to the list and firstLine to 0.
         if (wrapList.size() <= maxLines) {
            state=1;
            firstLine=0;
            startIndex=0;
            endIndex=wrapList.size();
        } else if (endIndex >= wrapList.size()) {
            state=8;
            endIndex=wrapList.size();
        } else if (firstLine <= 0) {
            state=2;
            firstLine=0;
            startIndex=0;
            endIndex=startIndex+maxLines;
        }
        
        g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
        if(colorMode==0){
        // colorMode 0 draws green, any other value black.
        g.setColor(68,255,77);
        }else{
        g.setColor(0,0,0);
        }
        // Rows go at (i-startIndex)*lineHeight; with startIndex 3 and lineHeight 12, line 4 lands
        // at y+12.
        for(int i = firstLine; i < endIndex; ){
             if (i == 0) {
                 g.drawString(text.substring(0,((Integer)wrapList.elementAt(i)).intValue()),x,y+(i-startIndex)*lineHeight,Graphics.TOP|Graphics.HCENTER);
        } else {
        // every later line runs from the previous break up to this one
            g.drawString(text.substring(((Integer)wrapList.elementAt(i-1)).intValue(),((Integer)wrapList.elementAt(i)).intValue()),x ,y+(i-startIndex)*lineHeight,Graphics.TOP|Graphics.HCENTER);
        }
        i++;
        }  
        return state;
    }
}
